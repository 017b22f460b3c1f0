/*
 * Supplies OkHttp interceptors that sign requests and add identity headers. Each signing
 * interceptor gathers the request's parameters into a sorted map and asks ApiSigner for the _at
 * signature. It then appends _at, followed by the common parameters, to the URL and passes the
 * body on unchanged. The form interceptor covers form bodies and other POSTs; the get interceptor
 * covers GETs.
 */
package app.net.sign;

import app.account.AccountUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InterceptorFactory {
    public static Interceptor signFormInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                HttpUrl.Builder builder;
                String v;
                Request request = chain.request();
                // Form bodies are signed over their fields rather than the URL query. A field name
                // repeated in the form keeps only its last value in mapP.
                if (request.body() instanceof FormBody) {
                    FormBody.Builder newBuilder = new FormBody.Builder();
                    FormBody oidFormBody = (FormBody) request.body();
                    TreeMap<String, String> mapP = new TreeMap();

                    int i;
                    for (i = 0; i < oidFormBody.size(); ++i) {
                        newBuilder.add(oidFormBody.encodedName(i),
                                oidFormBody.encodedValue(i));
                        // The key is the encoded field name while the value is decoded, and that
                        // pair is what gets hashed.
                        mapP.put(oidFormBody.encodedName(i), oidFormBody.value(i));
                    }
                    HashMap<String, String> newMap = new HashMap<>();
                    HttpUrl oidUrl = request.url();
                    builder = oidUrl.newBuilder();
                    // _at goes in before the common parameters, which computeSignature has just
                    // placed in newMap; both end up in the query.
                    builder.addEncodedQueryParameter("_at",
                            ApiSigner.INSTANCE.computeSignature(mapP, newMap, oidUrl.toString()));
                    ApiSigner.INSTANCE.addQueryParams(builder, newMap);
                    oidUrl = builder.build();
                    request = request.newBuilder().url(oidUrl).build();
                } else if (request.method().equals("POST")) {
                    HttpUrl oidUrl = request.url();
                    Set<String> oidQueryParam = oidUrl.queryParameterNames();
                    TreeMap<String, String> oidQueryParamTree = new TreeMap();

                    HashMap<String, String> newMap;
                    for (Iterator iterator = oidQueryParam.iterator(); iterator.hasNext(); oidQueryParamTree.put(v, oidUrl.queryParameter(v))) {
                        v = (String) iterator.next();
                    }
                    newMap = new HashMap();
                    builder = oidUrl.newBuilder();
                    builder.addEncodedQueryParameter("_at",
                            ApiSigner.INSTANCE.computeSignature(oidQueryParamTree, newMap, oidUrl.toString()));
                    ApiSigner.INSTANCE.addQueryParams(builder, newMap);
                    oidUrl = builder.build();

                    request = request.newBuilder().url(oidUrl).build();
                }

                return chain.proceed(request);
            }
        };
    }

    public static Interceptor signGetInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                // Only GET requests are signed here; anything else passes through unchanged.
                if (request.method().equals("GET")) {
                    HttpUrl oidUrl = request.url();
                    Set<String> oidQueryParam = oidUrl.queryParameterNames();
                    TreeMap<String, String> oidQueryParamTree = new TreeMap();

                    Iterator v = oidQueryParam.iterator();
                    HashMap<String, String> newMap;
                    HttpUrl.Builder builder;
                    while (v.hasNext()) {
                        String oid = (String) v.next();
                        oidQueryParamTree.put(oid, oidUrl.queryParameter(oid));
                    }

                    newMap = new HashMap<>();
                    builder = oidUrl.newBuilder();
                    // As in the form case, _at covers the sorted query values plus the common
                    // fields and is appended ahead of them.
                    builder.addEncodedQueryParameter("_at",
                            ApiSigner.INSTANCE.computeSignature(oidQueryParamTree, newMap, oidUrl.toString()));
                    ApiSigner.INSTANCE.addQueryParams(builder, newMap);
                    oidUrl = builder.build();

                    request = request.newBuilder().url(oidUrl).build();
                }

                return chain.proceed(request);
            }
        };
    }

    /**
     * Adds a fixed User-Agent and, while a token is held, the token as a sign header. addHeader
     * appends, so an existing header of either name stays alongside the new one.
     */
    public static Interceptor userAgentInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                Request.Builder newRequest = request.newBuilder()
                        .addHeader("User-Agent", "stsh4Android");
                if (AccountUtils.instance.hasToken()) {
                    final String token = AccountUtils.instance.getToken();
                    newRequest.addHeader("sign", token);
                }

                request = newRequest.build();
                return chain.proceed(request);
            }
        };
    }
}
