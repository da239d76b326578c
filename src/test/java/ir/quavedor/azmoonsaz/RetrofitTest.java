/*
 * Checks RetrofitInterface against a local MockWebServer, which serves the two queued JSON bodies
 * in the order the calls arrive. The first call must GET /webresources/province asking for JSON
 * and parse both provinces. The second must put the province id into the path and parse its city.
 * The class does not extend Host, so it runs under plain JUnit without Robolectric.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;

import ir.quavedor.azmoonsaz.model.City;
import ir.quavedor.azmoonsaz.model.Province;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The province and city web API, against a local MockWebServer. */
public class RetrofitTest {

    @Test
    public void provincesAndCitiesAreRequestedAsJsonAndParsed() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Responses are handed out in queue order, so this one answers the province call.
            server.enqueue(new MockResponse().setBody("[{\"id\":3,\"name\":\"تهران\"},{\"id\":5,\"name\":\"اصفهان\"}]"));
            server.enqueue(new MockResponse().setBody("[{\"id\":31,\"name\":\"ری\"}]"));
            server.start();
            RetrofitInterface api = new Retrofit.Builder()
                    .baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitInterface.class);

            List<Province> provinces = api.getProvinces().execute().body();
            // takeRequest returns the requests in the order they were received, so this one is the
            // province call.
            RecordedRequest request = server.takeRequest();
            assertEquals("GET", request.getMethod());
            assertEquals("/webresources/province", request.getPath());
            assertEquals("application/json", request.getHeader("Accept"));
            assertEquals(2, provinces.size());
            assertEquals(Integer.valueOf(5), provinces.get(1).getId());
            assertEquals("اصفهان", provinces.get(1).getName());

            // Province id 3 becomes the last path segment of the request.
            List<City> cities = api.getCities(3).execute().body();
            request = server.takeRequest();
            assertEquals("/webresources/province/3", request.getPath());
            assertEquals("application/json", request.getHeader("Accept"));
            assertEquals(Integer.valueOf(31), cities.get(0).getId());
            assertEquals("ری", cities.get(0).getName());
        }
    }
}
