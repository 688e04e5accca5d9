/*
 * Wraps a template DTO as a remote bus event keyed by the template's Long id, as
 * ResLocationPublishedEvent does for locations.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.TemplateDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class TemplatePublishedEvent extends SimpleRemoteApplicationEvent<Long, TemplateDTO> {
    public TemplatePublishedEvent(TemplateDTO source) {
        super(source.getId(), source);
    }

    public TemplatePublishedEvent() {
        super();
    }
}
