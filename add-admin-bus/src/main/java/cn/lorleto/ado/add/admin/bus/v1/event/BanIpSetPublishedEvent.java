/*
 * Wraps a ban-IP-set DTO as a remote bus event, passing its quarter flag as the Integer key.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.BanIpSetDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class BanIpSetPublishedEvent extends SimpleRemoteApplicationEvent<Integer, BanIpSetDTO> {
    public BanIpSetPublishedEvent(BanIpSetDTO source) {
        // A null source throws NullPointerException here.
        super(source.getQuarterFlag(), source);
    }

    public BanIpSetPublishedEvent() {
        super();
    }
}
