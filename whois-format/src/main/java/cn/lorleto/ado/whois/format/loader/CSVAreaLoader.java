/*
 * Loads areas by parsing the bundled CSV resource again on every load call, with nothing kept
 * between calls.
 */
package cn.lorleto.ado.whois.format.loader;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.AreaLoader;
import cn.lorleto.ado.whois.format.exception.AreaLoadException;
import cn.lorleto.ado.whois.format.support.CSVAreaParse;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CSVAreaLoader implements AreaLoader {

    @Override
    public Set<Area> load() throws AreaLoadException {
        return new CSVAreaParse().parse();
    }
}
