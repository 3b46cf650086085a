package region;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.model.keep.MyAppData;

/** The activity's view model: the user's data as LiveData, which the screens observe for the coins. */
public class RegionViewModel extends ViewModel {
    public final MutableLiveData<MyAppData> profile = new MutableLiveData<>();
    public final Store store = new Store();

    public final class Store {
        /** Publishes the changed data to the observers. */
        public void save(MyAppData data) {
            profile.setValue(data);
        }
    }
}
