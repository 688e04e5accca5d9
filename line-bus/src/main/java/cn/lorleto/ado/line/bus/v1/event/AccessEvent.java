/*
 * Remote bus event that carries an access log DTO, keyed by that DTO's time as a string.
 */
package cn.lorleto.ado.line.bus.v1.event;

import cn.lorleto.ado.line.bus.v1.dto.AccessLogDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class AccessEvent extends SimpleRemoteApplicationEvent<String, AccessLogDTO> {
  /**
   * Both dto and its time must be non-null, or the key lookup throws NullPointerException.
   */
  public AccessEvent(Object source, AccessLogDTO dto) {
    // The access time serves as the event key
    super(source, dto.getTime().toString(), dto);
  }

  /**
   * Jackson uses the no-argument constructor to rebuild the event from the bus.
   */
  public AccessEvent() {
    super();
  }
}
