// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager): an OkHttp interceptor that
// sends a request to the host registered under its "Domain-Name" header (putDomain), or to the
// global domain when it has none. Scheme, host and port are replaced; the path stays as Retrofit built it.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private volatile HttpUrl mGlobalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = HttpUrl.parse(globalDomain);
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.parse(domainUrl));
        }
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl target;
        if (domainName != null) {
            synchronized (mDomainNameHub) {
                target = mDomainNameHub.get(domainName);
            }
        } else {
            target = mGlobalDomain;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (target != null) {
            newRequest.url(request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build());
        }
        return newRequest.build();
    }
}
