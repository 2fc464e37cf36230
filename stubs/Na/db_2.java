package Na;

import android.graphics.drawable.Drawable;

import la.j_2;

/**
 * Stand-in for AdMob's shrunk native ad, made from its unit id: headline, body, advertiser and
 * call to action; no icon, price, store or rating. Nothing is fetched.
 */
public final class db_2 extends j_2 {
    /** An ad's icon. */
    public static final class a_2 {
        public Drawable b;
    }

    public a_2 c;
    public final String unitId;

    public db_2(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String b() {
        return "AdMob stand-in";
    }

    @Override
    public String c() {
        return "Ad for unit " + unitId;
    }

    @Override
    public String d() {
        return "Open";
    }

    @Override
    public String e() {
        return unitId;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public void i() {
        // nothing to record: no impression is reported anywhere
    }

    @Override
    public void release() {
        // nothing was fetched, so nothing to free
    }
}
