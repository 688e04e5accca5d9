/*
 * Names of the bundled area data resources, one text and one CSV.
 */
package cn.lorleto.ado.whois.format;

/**
 * 地区常量。
 */
public interface Constant {

  String AREA_FILE_TXT = "area.txt";

  String AREA_FILE_CSV = "area.csv";
}
