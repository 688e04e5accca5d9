/*
 * Serializable holder for a quarter flag and sets of banned IP addresses, prefixes and suffixes;
 * Lombok generates its accessors.
 */
package cn.lorleto.ado.add.admin.bus.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class BanIpSetDTO implements Convertible, Serializable {
  private Integer quarterFlag;

  private Set<String> banIpSet;

  private Set<String> banIpPrefixSet;

  private Set<String> banIpSuffixSet;
}
