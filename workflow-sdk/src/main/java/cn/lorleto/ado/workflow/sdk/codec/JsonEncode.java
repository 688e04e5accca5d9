/*
 * Writes each Feign request body as a JSON string, using a mapper obtained from ObjectMapperUtils,
 * into the request template.
 */
package cn.lorleto.ado.workflow.sdk.codec;

import cn.lorleto.ado.workflow.sdk.utils.ObjectMapperUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.RequestTemplate;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonEncode implements Encoder {
  private static final Logger log = LoggerFactory.getLogger(JsonEncode.class);
  /**
   * One shared instance serves every client; a configured Jackson ObjectMapper can be used from
   * several threads for writing.
   */
  public static final Encoder ENCODER = new JsonEncode();

  private final ObjectMapper mapper = ObjectMapperUtils.create(false);
  @Override
  public void encode(Object object, Type bodyType, RequestTemplate template) {
    try {
      // bodyType is ignored, so the runtime type of object decides the JSON shape.
      template.body(mapper.writeValueAsString(object));
    } catch (JsonProcessingException e) {
      // Jackson failures become Feign's EncodeException, so the call fails before anything is
      // sent.
      throw new EncodeException(e.getMessage(), e);
    }
  }
}
