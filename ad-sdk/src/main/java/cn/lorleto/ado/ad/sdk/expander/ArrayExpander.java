/*
 * Turns an array argument of a Feign request template into one comma-joined string, so that
 * several ids fit into a single query placeholder.
 */
package cn.lorleto.ado.ad.sdk.expander;

import cn.lorleto.fx.common.lang.util.StringUtils;

import feign.Param;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrayExpander implements Param.Expander {

  private static final Logger log = LoggerFactory.getLogger(ArrayExpander.class);

  @Override
  public String expand(Object value) {
    log.info(value.getClass().getName());
    if (value.getClass().isArray()) {
      // The cast accepts object arrays such as Long[]; for example, {3L, 7L} expands to "3,7".
      return StringUtils.joinWith(",", (Object[]) value);
    }
    throw new UnsupportedOperationException();
  }
}
