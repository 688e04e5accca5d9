/*
 * Wraps a published post DTO as a remote bus event whose String key is the post's uuid, read from
 * the DTO.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.ado.add.admin.bus.v1.dto.PostDTO;
import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

public class PostPublishedEvent extends SimpleRemoteApplicationEvent<String, PostDTO> {
    public PostPublishedEvent(PostDTO source) {
        super(source.getUuid(), source);
    }

    public PostPublishedEvent() {
        super();
    }
}
