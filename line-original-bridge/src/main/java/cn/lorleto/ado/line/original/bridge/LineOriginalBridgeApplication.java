/*
 * Boots the Spring application; component scanning from this package picks up the controller and
 * other beans in its subpackages.
 */
package cn.lorleto.ado.line.original.bridge;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LineOriginalBridgeApplication {

  public static void main(String[] args) {
    SpringApplication.run(LineOriginalBridgeApplication.class, args);
  }

}
