/*
 * Shows one entry at a time from the bayramsms string array and lets the user step forward, step
 * back, jump to a random entry or share the shown text through a send chooser. The position lives
 * in index and is written to default shared preferences after every move, so onCreate resumes
 * where the user left off. A missing saved value marks the first launch, which also loads an
 * interstitial ad that is shown as soon as it arrives. A banner ad is requested on every creation.
 * Button taps reach islemYap, and the back key opens an exit dialog that can also open the store
 * listing.
 */
package pridaren.temmuzsozleri;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

@SuppressWarnings("deprecation")
public class ana_ekran extends layout {
    /**
     * Entries shown on screen, loaded once in onCreate; every method below reads it through index.
     */
    String[] dizi;

    Animation anim;

    /**
     * Cached length of dizi; the wrap-around and random steps rely on it being positive.
     */
    int toplam = 0;
    int index = 0;
    TextView txtbilgi, txtdurum, txtbilgibas;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private ClipboardManager myClipboard;
    private ClipData myClip;


    AdRequest adRequestGecis;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Relies on the base class having set a content view that holds mainlayout, and fills it
        // with this screen's views before any findViewById call below.
        ViewGroup vg = findViewById(R.id.mainlayout);
        ViewGroup.inflate(this, R.layout.ana_ekran, vg);

        dizi = getResources().getStringArray(R.array.bayramsms);

        anim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade);


        txtbilgi = findViewById(R.id.txtbilgi);
        txtdurum = findViewById(R.id.txtdurum);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        this.toplam = dizi.length;

        // -1 is the sentinel for no stored value, meaning no position has ever been saved.
        int geciciIndex = preferences.getInt("index", -1);

        if (geciciIndex == -1) { // program ilk çalışıyor.
            // Only this branch loads the interstitial; because IndexKaydet stores 0 right after,
            // later launches take the else branch and show none.
            reklam();
            this.IndexKaydet();// indexi kaydet
        } else {
            // A saved index beyond the current array (saved when it was longer) starts at 0.
            this.index = geciciIndex < this.toplam ? geciciIndex : 0;
        }

        // Needs dizi to hold at least one entry; the counter is one-based, so index 0 of 12
        // entries shows 1/12.
        txtbilgi.setText(this.dizi[this.index]);
        txtdurum.setText((this.index + 1) + "/" + this.toplam);

        txtbilgi.startAnimation(this.anim);

        // Any exception while requesting the banner is caught and ignored, so the screen still
        // comes up.
        try{
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch(Exception e){

        }

    }


    // -------------------------------------------------
    public void IndexKaydet() {
        editor.putInt("index", index);
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit(); // index i gömülü belleğe kaydet
    }

    // ileri tuşu
    public void IleriGit() {

        // Wraps at the end: with 10 entries, index 9 becomes 0.
        if (index == toplam - 1) {
            index = 0;
        } else {
            index++;
        }

        this.txtbilgi.setText(this.dizi[index]);
        this.txtdurum.setText((this.index + 1) + "/" + this.toplam);
        this.txtbilgi.startAnimation(this.anim);
        IndexKaydet();// güncellenen indexi kaydet
    }

    // -------------------------------------------------
    // geri tuşu
    public void GeriGit() {
        // Wraps at the start: with 10 entries, index 0 becomes 9.
        if (index == 0) {
            index = toplam - 1;
        } else {
            index--;
        }

        this.txtbilgi.setText(this.dizi[index]);
        this.txtdurum.setText((this.index + 1) + "/" + this.toplam);
        this.txtbilgi.startAnimation(this.anim);
        IndexKaydet();// güncellenen indexi kaydet
    }


    // geçiş reklamını yükler ve yüklenince gösterir
    public void reklam() {

        try {
            adRequestGecis = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitial.loadAd(adRequestGecis);
            // The listener is attached after loadAd, and onAdLoaded shows the ad at once over the
            // current screen.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    ana_ekran.this.interstitial.show();

                }
            });
        } catch (Exception e) {

        }
    }


    public void oyver() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market: link opens the store page for this package; if no app handles that scheme,
        // startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse("market://details?id=pridaren.temmuzsozleri"));
        startActivity(intent); // Google play store i acar....
    }

    // -------------------------------------------------
    public void Rastgele() {
        Random r = new Random();
        // nextInt gives a value from 0 to toplam-1, so the same entry can come up again; a toplam
        // of 0 would throw IllegalArgumentException.
        index = r.nextInt(this.toplam);

        this.txtbilgi.setText(this.dizi[index]);
        this.txtdurum.setText((this.index + 1) + "/" + this.toplam);
        this.txtbilgi.startAnimation(this.anim);

        IndexKaydet();// güncellenen indexi kaydet

    }

    // -------------------------------------------------
    public void Paylas() {

        // Android uygulamadan mesaj paylaşır (Facebook, Mesaj, e-mail )
        Intent txtIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                getString(R.string.app_name));
        // Shares the text currently on screen, with the app name as the subject.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, this.dizi[this.index]);
        startActivity(Intent.createChooser(txtIntent, "Paylaş"));

    }

    // -------------------------------------------------
    public void cikisYap() {

        AlertDialog.Builder alertdialog;

        alertdialog = new AlertDialog.Builder(this);
        alertdialog.setMessage("Çıkmak istediğinizden emin misiniz?");
        alertdialog
                .setCancelable(false)
                .setPositiveButton("Evet",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Ends the whole process rather than finishing only this activity;
                                // nothing is saved here because the last move already stored the
                                // index.
                                System.exit(0); // program kapatılır
                            }
                        })
                .setNegativeButton("Hayır",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // Hiç bir işlem yapma
                                dialog.cancel();

                            }
                        });

        // setNeutralButton
        alertdialog.setNeutralButton("Puan Ver",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the store page and the dialog closes, while the app keeps running.
                        ana_ekran.this.oyver();
                    }
                });


        AlertDialog alert = alertdialog.create();
        alert.show();

    }

    // -------------------------------------------------
    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; it always goes through the exit dialog.
        cikisYap();
    }
    // -------------------------------------------------

    // tuşlar için tek tıklama metodu
    public void islemYap(View v) {
        // Ids other than the four buttons match no case and do nothing.
        switch (v.getId()) {

            case R.id.btnaltileri: // next
                IleriGit();
                break;
            case R.id.btnaltgeri: // prev
                GeriGit();
                break;
            case R.id.butonaltkarisik: // random
                Rastgele();
                break;
            case R.id.btnaltpaylas: // share
                Paylas();
                break;
        }
    }
    // -------------------------------------------------
}
