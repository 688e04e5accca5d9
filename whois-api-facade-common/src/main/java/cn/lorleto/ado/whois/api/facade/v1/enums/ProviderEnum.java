/*
 * Six provider constants with no fields or methods, so each is identified only by its name.
 */
package cn.lorleto.ado.whois.api.facade.v1.enums;

import cn.lorleto.fx.common.lang.annotation.EnumDefinition;

@EnumDefinition
public enum ProviderEnum {
    PC_GROUP, BAIDU, IP_NET,IP_REGION, QQ, GAO_DE
}
