/*
 * Reads the bundled area CSV through the context class loader, decodes it as GBK, and turns each
 * record into a DefaultArea. The first record is the header, so columns are looked up by the names
 * code, name, parent and alias, and the alias text is split on '|'. All records are read into
 * memory, and try-with-resources closes both the stream and the parser.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.Constant;
import cn.lorleto.ado.whois.format.exception.AreaLoadException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.lang3.StringUtils;

/**
 * 基于csv的地址加载
 */
@SuppressWarnings("deprecation")
public class CSVAreaParse {
    public Set<Area> parse() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        final CSVFormat format = CSVFormat.DEFAULT.withFirstRecordAsHeader();
        // A missing resource raises NullPointerException from requireNonNull, and a non-numeric
        // code or parent raises NumberFormatException. Neither is turned into AreaLoadException,
        // because only IOException is wrapped.
        try (InputStream is = Objects.requireNonNull(classLoader.getResourceAsStream(Constant.AREA_FILE_CSV));
             final CSVParser parse = CSVParser.parse(is, Charset.forName("GBK"), format)) {
            return parse.getRecords().stream().map(
                    record -> new DefaultArea(
                            Long.valueOf(record.get("code")),
                            record.get("name"),
                            Long.valueOf(record.get("parent")),
                            StringUtils.split(record.get("alias"), "|"))
            ).collect(Collectors.toSet());
        } catch (IOException e) {
            throw new AreaLoadException(e);
        }
    }
}
