/*
 * Element type of the list that BillService decodes, with Lombok-generated accessors, equals and
 * toString.
 */
package cn.lorleto.ado.workflow.sdk.dto;

import java.time.LocalDate;

import lombok.Data;

@Data
public class BillItemDTO {

  private Long adId;

  private LocalDate startDate;

  private String areaCode;

  private String brandName;
}
