/*
 * Wraps a location-resource DTO as a remote bus event keyed by the resource's Long id.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.ResLocationDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

/**
 * ADO 位置资源发布事件
 *
 */
public class ResLocationPublishedEvent extends SimpleRemoteApplicationEvent<Long, ResLocationDTO> {

    public ResLocationPublishedEvent(ResLocationDTO source) {
        // A null source throws NullPointerException.
        super(source.getId(), source);
    }

    public ResLocationPublishedEvent() {
        super();
    }
}
