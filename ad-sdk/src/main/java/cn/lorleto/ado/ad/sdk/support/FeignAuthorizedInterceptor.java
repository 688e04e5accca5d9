/*
 * Adds an accessToken header to every outgoing Feign request, fetching the token from the
 * configured auth endpoint and caching it for five minutes. apply asks getAccessToken, which
 * refreshes through doGetAccessToken only once the cached expiry has passed. The token and its
 * expiry are static fields, so one cached token serves all interceptor instances.
 */
package cn.lorleto.ado.ad.sdk.support;

import cn.lorleto.ado.ad.sdk.autoconfigure.AdSdkProperties;
import cn.lorleto.fx.common.exception.business.BusinessException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * feign对应的拦截器.
 *
 */
public class FeignAuthorizedInterceptor implements RequestInterceptor {

    private static final Logger log = LoggerFactory.getLogger(FeignAuthorizedInterceptor.class);

    private static final String AUTH_USER_ID = "userId";
    private static final String AUTH_TOKEN = "token";
    private static final String AUTH_APP_CODE = "appCode";

    private static final String RESP_STATUS = "status";
    private static final String RESP_STATUS_SUCCESS = "success";
    private static final String RESP_ACCESS_TOKEN = "accessToken";

    private final AdSdkProperties properties;
    private final CloseableHttpClient httpClient = HttpClientBuilder.create().build();

    /**
     * Stays null until the first successful fetch, and a later failed fetch leaves the old value
     * in place.
     */
    private static String accessToken = null;
    /**
     * Volatile so the unlocked first check sees expiry updates made inside the lock; the starting
     * value 0 forces a fetch on first use.
     */
    private static volatile long expireTime = 0L;

    public FeignAuthorizedInterceptor(AdSdkProperties properties) {
        this.properties = properties;
    }

    public Optional<String> getAccessToken() throws IOException {
        // token的存活时间为5分钟
        if (expireTime < System.currentTimeMillis()) {
            synchronized (this) {
                if (expireTime < System.currentTimeMillis()) {
                    Optional<String> opt = doGetAccessToken();
                    // On failure the expiry is not moved, so the next call retries, and meanwhile
                    // the last token (possibly expired) or empty is returned.
                    if (opt.isPresent()) {
                        accessToken = opt.get();
                        expireTime = System.currentTimeMillis() + (5 * 60 * 1000L);
                    }
                }
            }
        }

        return Optional.ofNullable(accessToken);
    }

    private Optional<String> doGetAccessToken() throws IOException {
        // Form-posts userId, token and appCode from the properties, and the response is closed by
        // try-with-resources.
        HttpPost post = new HttpPost(properties.getAuthUri());
        post.setHeader("Content-Type", "application/x-www-form-urlencoded");
        post.setHeader("Accept-Charset", StandardCharsets.UTF_8.name());
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair(AUTH_USER_ID, String.valueOf(properties.getUserId())));
        params.add(new BasicNameValuePair(AUTH_TOKEN, properties.getToken()));
        params.add(new BasicNameValuePair(AUTH_APP_CODE, properties.getAppCode()));

        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, StandardCharsets.UTF_8);
        post.setEntity(entity);

        try (CloseableHttpResponse response = httpClient.execute(post)) {
            if (response != null && response.getStatusLine() != null) {
                int statusCode = response.getStatusLine().getStatusCode();
                HttpEntity responseEntity = response.getEntity();
                String respRaw = EntityUtils.toString(responseEntity, StandardCharsets.UTF_8);
                // A token is returned only for HTTP 200 with a JSON status field equal to success;
                // any other status or body gives empty.
                if (statusCode == HttpStatus.SC_OK) {
                    JSONObject json = JSON.parseObject(respRaw);
                    if (RESP_STATUS_SUCCESS.equals(json.get(RESP_STATUS))) {
                        return Optional.ofNullable(json.getString(RESP_ACCESS_TOKEN));
                    }
                }

                return Optional.empty();
            }

            return Optional.empty();
        }
    }

    @Override
    public void apply(RequestTemplate template) {
        try {
            // Logs a masked token; orElseThrow throws NoSuchElementException when no token could
            // be obtained, which aborts the request.
            log.info("accessToken {}", getAccessToken().map(token -> "******").orElseThrow());
            template.header("accessToken", getAccessToken().orElseThrow());
        } catch (IOException e) {
            // IO failures from the auth call surface as a BusinessException carrying only the
            // message.
            throw new BusinessException(e.getMessage());
        }
    }
}
