/*
 * Builds the Jackson mapper that this SDK's JSON decoding uses, with indented output optional.
 */
package cn.lorleto.ado.analysis.sdk.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class ObjectMapperUtils {

  /**
   * A mapper for the platform's JSON: java.time as ISO text, unknown fields ignored.
   */
  public static ObjectMapper create(boolean indent) {
    // Every call creates a new mapper. Turning off WRITE_DATES_AS_TIMESTAMPS only matters when
    // writing, where java.time values become ISO text instead of numbers.
    return new ObjectMapper().registerModule(new JavaTimeModule())
        .configure(SerializationFeature.INDENT_OUTPUT, indent)
        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
  }
}
