package cn.lorleto.ado.common.pojo;

/**
 * The key of an ad at a location.
 */
public interface AdKeyable {

  /**
   * Both parts form the key: the same adId at another location is a different key.
   */
  Long getAdId();

  String getAdLocation();
}
