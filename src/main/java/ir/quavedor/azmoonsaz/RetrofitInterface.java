/*
 * Retrofit declaration of two JSON GET endpoints: the full province list, and the city list of one
 * province whose id is substituted into the path.
 */
package ir.quavedor.azmoonsaz;

import ir.quavedor.azmoonsaz.model.City;
import ir.quavedor.azmoonsaz.model.Province;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface RetrofitInterface {
    @Headers("Accept: application/json")
    @GET("/webresources/province")
    Call<List<Province>> getProvinces();

    @Headers("Accept: application/json")
    @GET("/webresources/province/{id}")
    Call<List<City>> getCities(@Path("id") Integer ostan_id);
}
