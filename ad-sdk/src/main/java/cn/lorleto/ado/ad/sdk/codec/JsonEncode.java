/*
 * A Feign encoder that serializes each request body to a JSON string with a Jackson mapper from
 * ObjectMapperUtils. It ignores the declared body type.
 */
package cn.lorleto.ado.ad.sdk.codec;

import cn.lorleto.ado.ad.sdk.utils.ObjectMapperUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.RequestTemplate;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.lang.reflect.Type;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class JsonEncode implements Encoder {
    /**
     * A single shared instance is enough because the encoder's only state is its mapper.
     */
    public static final Encoder ENCODER = new JsonEncode();

    private final ObjectMapper mapper = ObjectMapperUtils.create(false);

    @Override
    public void encode(final Object object, final Type bodyType, final RequestTemplate template) {
        try {
            template.body(mapper.writeValueAsString(object));
        } catch (JsonProcessingException e) {
            // Wraps Jackson failures in Feign's EncodeException so Feign reports them as encoding
            // errors.
            throw new EncodeException(e.getMessage(), e);
        }
    }
}
