package forecast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forecast reply of the weather service.
 */
public class ForecastResponse {
    @SerializedName("list")
    public List<Forecast> forecasts;
}
