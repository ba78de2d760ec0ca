package pridaren.temmuzsozleri;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// Ana etkinlik: içeriği mainlayout olan ekranı kurar, alt sınıflar kendi görünümlerini buna ekler.
public class layout extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
    }
}
