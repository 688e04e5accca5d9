/*
 * Remote bus event for a process DTO.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.ProcessDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class ProcessPublishedEvent extends SimpleRemoteApplicationEvent<String, ProcessDTO> {
    public ProcessPublishedEvent(ProcessDTO event) {
        // The key joins the id and the quarter flag with a hyphen, so id 7 and flag 3 give "7-3",
        // and a null part becomes "null".
        super(event.getId() + "-" + event.getQuarterFlag(), event);
    }

    public ProcessPublishedEvent() {
        super();
    }
}
