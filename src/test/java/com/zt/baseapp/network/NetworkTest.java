/*
 * Sends requests through a real OkHttpClient whose last interceptor records each request and
 * answers 200 itself. Nothing leaves the process, and PublicParamsInterceptor's effect on headers
 * can be read directly. The builder callback reads a flag that flips between the two calls, which
 * shows the parameters are built again for every request.
 */
package com.zt.baseapp.network;

import static org.junit.Assert.assertEquals;

import com.zt.baseapp.data.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void publicParamsAreRebuiltForEachRequest() throws Exception {
        boolean[] loggedIn = {false};
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new PublicParamsInterceptor(builder -> {
                    builder.addHeaderParam("platform", "1");
                    if (loggedIn[0]) {
                        builder.addHeaderParam("Cookie", "zsid=s1");
                        builder.addHeaderParam("Cookie", "envtag=e1");
                    }
                    return builder;
                }))
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    // OkHttp's builder requires request, protocol, code and message; the body is
                    // empty text.
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        Request request = new Request.Builder().url("http://backend.example/autoApp/a/x").build();

        client.newCall(request).execute().close();
        loggedIn[0] = true;
        client.newCall(request).execute().close();

        assertEquals("1", seen.get(0).header("platform"));
        // Before the flag flips, no Cookie header is sent at all.
        assertEquals(0, seen.get(0).headers("Cookie").size());
        // Afterwards, both cookies arrive as two Cookie headers in the order they were added.
        assertEquals(Arrays.asList("zsid=s1", "envtag=e1"), seen.get(1).headers("Cookie"));
    }
}
