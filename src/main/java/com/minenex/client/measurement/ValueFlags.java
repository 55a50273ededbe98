/*
 * Interface of typed flag getters, each returning either a long or a String. It fixes no defaults,
 * ranges or meaning for the values; implementations supply them. ValueFlagsFacade forwards each of
 * these getters through a static method of the same name, obtaining the ValueFlags object from a
 * ValueSource on every call.
 */
package com.minenex.client.measurement;

public interface ValueFlags {
    long getLongFlagA();

    String getStringFlagB();

    long getLongFlagC();

    long getLongFlagD();

    String getStringFlagE();

    String getStringFlagF();

    long getLongFlagG();

    String getStringFlagH();

    long getLongFlagI();

    String getStringFlagJ();

    long getLongFlagK();

    long getLongFlagL();

    long getLongFlagM();

    long getLongFlagN();

    long getLongFlagO();

    long getLongFlagLowerA();

    long getLongFlagLowerB();

    long getLongFlagLowerC();

    long getLongFlagLowerD();

    long getLongFlagLowerE();

    String getStringFlagLowerF();

    long getLongFlagLowerG();

    long getLongFlagLowerI();

    long getLongFlagLowerJ();

    long getLongFlagLowerK();

    String getStringFlagLowerL();

    String getStringFlagLowerM();

    long getLongFlagLowerN();

    long getLongFlagLowerO();

    long getLongFlagLowerP();

    long getLongFlagLowerQ();

    String getStringFlagLowerR();

    long getLongFlagLowerS();

    long getLongFlagLowerT();

    String getStringFlagLowerU();

    long getLongFlagLowerV();

    long getLongFlagLowerW();

    long getLongFlagLowerX();

    String getStringFlagLowerY();

    long getLongFlagLowerZ();

    long getLongFlagZza();

    long getLongFlagZzb();

    long getLongFlagZzd();

    long getLongFlagZzf();

    long getLongFlagZzg();

    long getLongFlagZzh();

    long getLongFlagZzi();

    long getLongFlagZzj();

    long getLongFlagZzl();
}
