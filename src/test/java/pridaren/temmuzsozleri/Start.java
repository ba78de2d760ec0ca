package pridaren.temmuzsozleri;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Starts the app: Robolectric, its host here, launches ana_ekran and this prints what its screen shows.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
        System.out.println(((TextView) a.findViewById(R.id.txtbilgi)).getText());
        System.out.println(((TextView) a.findViewById(R.id.txtdurum)).getText());
    }
}
