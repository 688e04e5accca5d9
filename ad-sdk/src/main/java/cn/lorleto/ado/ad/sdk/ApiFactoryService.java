package cn.lorleto.ado.ad.sdk;

import cn.lorleto.ado.ad.sdk.service.ApiService;

/**
 * Api 实现类的工厂，开发者可以根据需要自行实现此接口
 *
 */
public interface ApiFactoryService {

    /**
     * 创建Api实现类
     *
     * @param cls Api 接口类型
     * @param <T> Api 类型
     * @return Api 实现
     */
    <T extends ApiService> T create(Class<T> cls);
}
