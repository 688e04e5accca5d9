/*
 * Feign encoder that turns a request body into a JSON string with a Jackson mapper from
 * ObjectMapperUtils and reports serialization failures as Feign's EncodeException.
 */
package cn.lorleto.ado.analysis.sdk.codec;

import cn.lorleto.ado.analysis.sdk.utils.ObjectMapperUtils;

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
   * Holds no per-request state, so one instance can be shared by every client.
   */
  public final static Encoder ENCODER = new JsonEncode();

  private final ObjectMapper mapper = ObjectMapperUtils.create(false);


  @Override
  public void encode(final Object object, final Type bodyType,
      final RequestTemplate template)
      throws EncodeException {

    try {
      // The declared bodyType is ignored; the object's runtime type drives serialization.
      template.body(mapper.writeValueAsString(object));
    } catch (JsonProcessingException e) {
      throw new EncodeException(e.getMessage(), e);
    }
  }
}
