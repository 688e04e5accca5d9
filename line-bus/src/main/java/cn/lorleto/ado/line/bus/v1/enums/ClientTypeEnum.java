/*
 * Four client type constants, marked with the project's EnumDefinition annotation.
 */
package cn.lorleto.ado.line.bus.v1.enums;

import cn.lorleto.fx.common.lang.annotation.EnumDefinition;

@EnumDefinition
public enum ClientTypeEnum {
  ADCV3, ADCV4, CHROME, VMADD
}
