/*
 * A serializable, convertible bus payload for a location, holding its id and name.
 */
package cn.lorleto.ado.add.admin.bus.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.io.Serializable;

@Data
public class LocationDTO implements Convertible, Serializable {
  private Long id;
  private String location;
}
