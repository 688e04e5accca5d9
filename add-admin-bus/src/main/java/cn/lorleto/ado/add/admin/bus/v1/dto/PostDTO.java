package cn.lorleto.ado.add.admin.bus.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.io.Serializable;

/**
 * A post; its uuid is PostUtils.makeUuid of the other fields.
 */
@Data
public class PostDTO implements Convertible, Serializable {
  private String uuid;
  private String from;
  private String to;
  private String code;
  private String charset;
  /**
   * makeUuid hashes a null keepEnv as false, so null and false give one uuid.
   */
  private Boolean keepEnv;
}
