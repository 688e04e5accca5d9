/*
 * A Feign decoder that reads a response body as JSON into the client method's declared type,
 * generic ones included, using the mapper from ObjectMapperUtils.create(false).
 */
package cn.lorleto.ado.ad.sdk.codec;

import cn.lorleto.ado.ad.sdk.utils.ObjectMapperUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Response;
import feign.Util;
import feign.codec.Decoder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public class JsonDecoder implements Decoder {
  public static final Decoder DECODER = new JsonDecoder();

  private final ObjectMapper mapper = ObjectMapperUtils.create(false);

  @Override
  public Object decode(final Response response, final Type type) throws IOException {
    // With no body, Util.emptyValueOf returns an empty collection for types such as List and null
    // for a plain class.
    if (response.body() == null) {
      return Util.emptyValueOf(type);
    }
    try (InputStream body = response.body().asInputStream()) {
      return mapper.readValue(body, mapper.constructType(type));
    }
  }
}
