package unnamed;

import com.google.gson.Gson;

/** The update plugin's parser (AdSdkConfig's fetcher): the check's JSON answer, field by field, as an UpdateInfo. */
public class UpdateJsonFetcher extends AdFetcher {
    @Override
    public UpdateInfo load(String response) {
        return new Gson().fromJson(response, UpdateInfo.class);
    }
}
