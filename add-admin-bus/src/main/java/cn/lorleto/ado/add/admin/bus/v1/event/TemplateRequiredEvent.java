/*
 * Defines an event type that carries a template DTO, keyed by that DTO's Long id.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.TemplateDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class TemplateRequiredEvent extends SimpleRemoteApplicationEvent<Long, TemplateDTO> {

    protected TemplateRequiredEvent() {
    }

    public TemplateRequiredEvent(final TemplateDTO dto) {
        // The id is read before the superclass stores anything, so a null dto throws
        // NullPointerException.
        super(dto.getId(), dto);
    }
}
