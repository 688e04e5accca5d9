/*
 * Feign parameter expander that joins the elements of an object array with commas for use in a
 * request URL.
 */
package cn.lorleto.ado.workflow.sdk.expander;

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
      // The cast covers only reference arrays; an int[] passes isArray but throws
      // ClassCastException here.
      var params = StringUtils.joinWith(",", (Object[]) value);
      log.info("arr params {}", params);
      return params;
    }
    throw new UnsupportedOperationException();
  }
}
