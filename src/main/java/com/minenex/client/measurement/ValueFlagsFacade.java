/*
 * Static facade over one shared instance: each static method fetches a ValueFlags object through
 * get() and returns one of its long or String values. Nothing is cached in the facade, so every
 * call reads the source again, and a value is only as current as what the wrapped ValueSource
 * returns. All static methods follow the same path, differing only in which getter they forward
 * to.
 */
package com.minenex.client.measurement;

import com.minenex.client.supplier.ValueSource;
import com.minenex.client.supplier.ValueSources;

public final class ValueFlagsFacade implements ValueSource {
    /**
     * Not final, so the static getters use whatever instance this field holds at call time.
     */
    private static ValueFlagsFacade INSTANCE = new ValueFlagsFacade();
    /**
     * Source of the ValueFlags object, built once when the instance is created from a
     * ValueFlagsImpl.
     */
    private final ValueSource<ValueFlags> provider = ValueSources.of(new ValueFlagsImpl());

    /**
     * Like every static getter here, this goes through get() and a cast on each call, with no
     * result kept in the facade.
     */
    public static long getLongFlagZzd() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzd();
    }

    public static long getLongFlagLowerD() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerD();
    }

    public static long getLongFlagZzf() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzf();
    }

    public static long getLongFlagZzg() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzg();
    }

    public static long getLongFlagZzh() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzh();
    }

    public static long getLongFlagZzi() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzi();
    }

    public static long getLongFlagZzj() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzj();
    }

    public static long getLongFlagLowerA() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerA();
    }

    public static long getLongFlagZzl() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzl();
    }

    public static long getLongFlagLowerJ() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerJ();
    }

    public static long getLongFlagLowerT() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerT();
    }

    public static long getLongFlagLowerX() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerX();
    }

    public static long getLongFlagLowerB() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerB();
    }

    public static long getLongFlagLowerG() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerG();
    }

    public static long getLongFlagLowerE() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerE();
    }

    public static long getLongFlagK() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagK();
    }

    public static long getLongFlagO() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagO();
    }

    public static long getLongFlagLowerI() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerI();
    }

    public static long getLongFlagLowerQ() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerQ();
    }

    public static long getLongFlagLowerV() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerV();
    }

    public static long getLongFlagLowerZ() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerZ();
    }

    public static long getLongFlagLowerN() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerN();
    }

    public static long getLongFlagLowerP() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerP();
    }

    public static long getLongFlagZza() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZza();
    }

    public static long getLongFlagI() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagI();
    }

    public static long getLongFlagN() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagN();
    }

    public static long getLongFlagD() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagD();
    }

    public static long getLongFlagG() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagG();
    }

    public static long getLongFlagLowerW() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerW();
    }

    public static long getLongFlagA() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagA();
    }

    public static long getLongFlagLowerO() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerO();
    }

    public static long getLongFlagLowerS() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerS();
    }

    public static long getLongFlagL() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagL();
    }

    public static long getLongFlagLowerK() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerK();
    }

    public static long getLongFlagM() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagM();
    }

    public static long getLongFlagC() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagC();
    }

    /**
     * String-valued getters take the same forwarding path as the long ones.
     */
    public static String getStringFlagF() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagF();
    }

    public static String getStringFlagLowerU() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerU();
    }

    public static String getStringFlagLowerY() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerY();
    }

    public static String getStringFlagLowerM() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerM();
    }

    public static String getStringFlagLowerR() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerR();
    }

    public static String getStringFlagJ() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagJ();
    }

    public static String getStringFlagLowerL() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerL();
    }

    public static String getStringFlagE() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagE();
    }

    public static String getStringFlagH() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagH();
    }

    public static String getStringFlagLowerF() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagLowerF();
    }

    public static String getStringFlagB() {
        return ((ValueFlags) INSTANCE.get()).getStringFlagB();
    }

    public static long getLongFlagZzb() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagZzb();
    }

    public static long getLongFlagLowerC() {
        return ((ValueFlags) INSTANCE.get()).getLongFlagLowerC();
    }

    @Override
    public final Object get() {
        return (ValueFlags) this.provider.get();
    }
}
