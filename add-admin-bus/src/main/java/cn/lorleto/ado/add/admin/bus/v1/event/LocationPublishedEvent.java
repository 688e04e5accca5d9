/*
 * Defines an event type that carries a location DTO, keyed by that DTO's Long id.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.LocationDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class LocationPublishedEvent extends SimpleRemoteApplicationEvent<Long, LocationDTO> {

    protected LocationPublishedEvent() {
    }

    public LocationPublishedEvent(final LocationDTO dto) {
        // The id is read before the superclass stores anything, so a null dto throws
        // NullPointerException.
        super(dto.getId(), dto);
    }
}
