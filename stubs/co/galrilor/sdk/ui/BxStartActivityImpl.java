// Stand-in for the maker's SDK start screen, which no registry serves:
// a plain Activity that hands over to the app's main screen as soon as it is created.
package co.galrilor.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public abstract class BxStartActivityImpl extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toYourMainActivity();
    }

    public abstract void toYourMainActivity();
}
