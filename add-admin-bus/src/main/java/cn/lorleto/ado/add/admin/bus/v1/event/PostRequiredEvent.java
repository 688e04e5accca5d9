/*
 * Wraps a post DTO as a remote bus event keyed by the post's uuid; unlike PostPublishedEvent, it
 * also declares Serializable itself.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.PostDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

import java.io.Serializable;

public class PostRequiredEvent extends SimpleRemoteApplicationEvent<String, PostDTO> implements Serializable {
    public PostRequiredEvent(PostDTO postDTO) {
        super(postDTO.getUuid(), postDTO);
    }

    public PostRequiredEvent() {
        super();
    }
}
