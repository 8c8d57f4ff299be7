/*
 * Builds a list-backed spinner of sum choices for a rider code and passes each value change to its
 * owning window. The static getModel sets an upper bound from RiderType checks and seeds the list
 * with "0". It then fills the list through the first branch that matches the rider code, with mode
 * and plan_code shaping some branches. The constructors hand that model, or a Vector supplied by
 * the caller, to JSpinner. The parent field is set only when the owner is an Mframe or Mdialog,
 * and the inner Listener reads it on every change.
 */
package utility.screen;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import java.util.Vector;

import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class RiderSpinner extends JSpinner {

    /**
     * Window that receives change notifications; it stays null when the first constructor argument
     * is neither an Mframe nor an Mdialog, and then changes reach no one.
     */
    Object parent = null;

    /**
     * Defaults mode to "1" and leaves plan_code empty, so rider codes that fall through to
     * getModel's last branch get its blank-plan list with 50000 steps.
     */
    public RiderSpinner(Object x, String s) {
        this(x, s, "1");

    }

    public RiderSpinner(Object x, String s, String mode) {
        // getModel has to be static because it runs inside the super(...) call, before any
        // instance field exists.
        super(getModel(s, mode, ""));
        if ((x instanceof Mframe) || (x instanceof Mdialog)) {
            parent = x;
        }
        // The listener is added after the model is installed, so building the spinner does not
        // notify the parent.
        addChangeListener(new Listener());

    }

    /**
     * Same as the three-argument form, but plan_code reaches getModel, where the Rp branch and the
     * final default branch read it.
     */
    public RiderSpinner(Object x, String s, String mode, String plan_code) {
        super(getModel(s, mode, plan_code));
        if ((x instanceof Mframe) || (x instanceof Mdialog)) {
            parent = x;
        }
        addChangeListener(new Listener());

    }

    public RiderSpinner(Object x, Vector vSum) {
        // The caller's Vector becomes the choice list as given; getModel is skipped, so no leading
        // "0" is added here.
        super(new SpinnerListModel(vSum));
        if ((x instanceof Mframe) || (x instanceof Mdialog)) {
            parent = x;
        }
        addChangeListener(new Listener());

    }

    /**
     * Returns a list model whose first entry is "0", followed by sums chosen by rider_code.
     * rider_code must not be null because every test trims it. plan_code must not be null when the
     * Rp branch or the final branch is reached.
     */
    public static SpinnerListModel getModel(String rider_code,
            String mode, String plan_code) {
        Vector vSum = new Vector();
        // Cap for the open-ended loops below. Tr lowers it to 1000000, Tr3 to 2000000, Acc1/Acc2
        // to 8000000 and Kj1/Kj2 to 4000000, and the GY01 branch replaces it with 300000.
        String max = "999999999";
        if (RiderType.isTr(rider_code)) {
            max = "1000000";
        } else if (RiderType.isTr3(rider_code)) {
            max = "2000000";
        } else if (RiderType.isAcc1(rider_code) || RiderType.isAcc2(rider_code)) {
            max = "8000000";
        } else if (RiderType.isKj1(rider_code) || RiderType.isKj2(rider_code)) {
            max = "4000000";
        }
        
        // Added before any branch runs, so every model built here starts with "0" and is never
        // empty, which SpinnerListModel requires.
        vSum.add("0");
        // each branch fills vSum with the selectable sums for the rider
        ok:
        {
            // Branches are tested in order and the first match wins. The labelled break leaves the
            // whole block as soon as an open loop reaches its bound.
            if (rider_code.trim().compareTo("ET") == 0 ||
                    PlanType.isIndustrialPlan(rider_code)) {
                // For ET and industrial plans the choices come entirely from UnwCondition for the
                // given mode and are appended after "0".
                String prm[] = UnwCondition.getPremiumChoice(rider_code, mode);
                for (int i = 0; i < prm.length; i++) {
                    vSum.addElement(prm[i]);
                }
                break ok;
            } else if (rider_code.trim().compareTo("NL") == 0||
                    rider_code.trim().compareTo("NM") == 0) {
                // First adds 2*10000 through 10*10000 (20000 to 100000), then 100000 + i*50000
                // from 150000 on. This loop tests against the fixed string "999999999", not max,
                // and breaks when M.cmps is positive.
                for (int i = 2; i <= 10; i++) {
                    vSum.addElement(M.itoc(i * 10000));
                }
                for (int i = 1; true; i++) {
                    String s = M.itoc(100000 + i * 50000);
                    vSum.addElement(s);
                    if (M.cmps(s, "999999999") > 0) {
                        break ok;
                    }
                }
            } else if (rider_code.trim().compareTo("NE") == 0) {
                // Starts at "5000" and advances with M.addnum by "1000" while M.cmps against
                // "10000" is negative. The second loop then goes on from "10000" in "5000" steps
                // while M.cmps against "50000" is negative.
                for (String s = "5000"; M.cmps(s, "10000") < 0;
                        s = M.addnum(s, "1000")) {
                    vSum.addElement(s);
                }
                for (String s = "10000"; M.cmps(s, "5" + "0000") < 0;
                        s = M.addnum(s, "5" + "000")) {
                    vSum.addElement(s);
                }
            } else if (rider_code.trim().compareTo("TS") == 0) {
                // TS, TU and TW get fixed short lists; max is not used for them.
                vSum.add("30" + "0000");
                vSum.add("60" + "0000");
            } else if (rider_code.trim().compareTo("TU") == 0) {
                vSum.add("30" + "0000");
                vSum.add("50" + "0000");
                vSum.add("1000000");
            } else if (rider_code.trim().compareTo("TW") == 0) {
                vSum.add("60000");
                vSum.add("80000");
                vSum.add("100000");
            } else if (RiderType.isRp(rider_code)) {
                System.out.println("found rp spinner");
                // Any plan_code except WZ gets i*100 for i from 1 to 40 (100 to 4000), or up to 70
                // (7000) when PlanType marks a bank rider plan. plan_code is compared untrimmed
                // here, so "WZ " with a trailing space takes the stepped path.
                if (plan_code.compareTo("WZ") != 0) {
                    int rpmax = 40;
                    if (PlanType.isBankRiderPlan(plan_code)) {
                        rpmax = 70;
                    }
                    for (int i = 1; i <= rpmax; i++) {
                        vSum.addElement(M.itoc(i * 100));
                    }
                } else {
                    // Plan WZ gets only these five fixed values.
                    vSum.add("1000");
                    vSum.add("2000");
                    vSum.add("2500");
                    vSum.add("3000");
                    vSum.add("3500");

                }
            } else if (RiderType.isSr(rider_code)) {
                // Adds the values built from 1 through 10, without any scaling.
                for (int i = 1; i <= 10; i++) {
                    vSum.addElement(M.itoc(i));
                }
            } else if (RiderType.isAcc3(rider_code)) {
                // Adds 1*10000 through 10*10000, with no open-ended tail, so max does not limit
                // this list.
                for (int i = 1; i <= 10; i++) {
                    vSum.addElement(M.itoc(i * 10000));
                }
            } else if (1 != 1 ||
                    (rider_code.trim().compareTo("GNU2") == 0 ||
                    rider_code.trim().compareTo("GE05") == 0 ||
                    rider_code.trim().compareTo("GE06") == 0 ||
                    rider_code.trim().compareTo("GI10") == 0 ||
                    rider_code.trim().compareTo("GI08") == 0 ||
                    rider_code.trim().compareTo("GI09") == 0 ||
                    rider_code.trim().compareTo("GI11") == 0 ||
                    rider_code.trim().compareTo("GI12") == 0 ||
                    rider_code.trim().compareTo("GE07") == 0 ||
                    rider_code.trim().compareTo("GI14") == 0 ||
                    rider_code.trim().compareTo("GE08") == 0 ||
                    rider_code.trim().compareTo("GE10") == 0 ||
                    rider_code.trim().compareTo("GE11") == 0 ||
                    rider_code.trim().compareTo("GE13") == 0 ||
                    rider_code.trim().compareTo("GE14") == 0 ||
                    rider_code.trim().compareTo("GE15") == 0 ||
                    rider_code.trim().compareTo("GI16") == 0 ||
                    rider_code.trim().compareTo("GI17") == 0 ||
                    rider_code.trim().compareTo("GI18") == 0 ||
                    rider_code.trim().compareTo("GI19") == 0 ||
                    rider_code.trim().compareTo("GI24") == 0 ||
                    rider_code.trim().compareTo("GI25") == 0 ||
                    rider_code.trim().compareTo("GI26") == 0 ||
                    rider_code.trim().compareTo("GI28") == 0 ||
                    rider_code.trim().compareTo("GI29") == 0 ||
                    rider_code.trim().compareTo("GI41") == 0 ||
                    rider_code.trim().compareTo("GI20") == 0 ||
                    rider_code.trim().compareTo("GI43") == 0 ||
                    rider_code.trim().compareTo("GI32") == 0 ||
                    rider_code.trim().compareTo("GI33") == 0 ||
                    rider_code.trim().compareTo("GI34") == 0 ||
                    rider_code.trim().compareTo("GI44") == 0 ||
                    rider_code.trim().compareTo("GI45") == 0 ||
                    rider_code.trim().compareTo("GA08") == 0 ||
                    rider_code.trim().compareTo("GA10") == 0 ||
                    rider_code.trim().compareTo("GA11") == 0 ||
                    rider_code.trim().compareTo("GA12") == 0 ||
                    rider_code.trim().compareTo("GA13") == 0 ||
                    rider_code.trim().compareTo("GA14") == 0 ||
                    rider_code.trim().compareTo("GW03") == 0 ||
                    rider_code.trim().compareTo("GW15") == 0 ||
                    rider_code.trim().compareTo("GE20") == 0 ||
                    rider_code.trim().compareTo("BE02") == 0 ||
                    rider_code.trim().compareTo("GI36") == 0 ||
                    rider_code.trim().compareTo("GI38") == 0 ||
                    rider_code.trim().compareTo("GI39") == 0 ||
                    rider_code.trim().compareTo("GI40") == 0 ||
                    rider_code.trim().compareTo("GE12") == 0 ||
                    rider_code.trim().compareTo("BE03") == 0)) {
                System.out.println("I'm rider Spinner GNU2");
                // Each inner group below adds one seed value and sets start to seed/10000 + 1, so
                // the shared loop goes on with the next multiple of 10000. For example, seed
                // 100000 with start 11 continues at 110000, and seed 500000 with start 51
                // continues at 510000. Keep that relation if a seed changes, or values will repeat
                // or be skipped.
                int start = 3;
                if (rider_code.trim().compareTo("GW03") == 0 ||
                        rider_code.trim().compareTo("GE12") == 0 ||
                        rider_code.trim().compareTo("BE03") == 0) {
                    vSum.addElement("300000");
                    start = 31;
                } else if (rider_code.trim().compareTo("GW15") == 0) {
                    vSum.addElement("500000");
                    start = 51;
                } else if (rider_code.trim().compareTo("GNU2") == 0 ||
                        rider_code.trim().compareTo("GI32") == 0 ||
                        rider_code.trim().compareTo("GI43") == 0) {
                    vSum.addElement("20000");
                    start = 3;
                } else if (rider_code.trim().compareTo("GI20") == 0 ||
                        rider_code.trim().compareTo("GI33") == 0 ||
                        rider_code.trim().compareTo("GI34") == 0) {
                    vSum.addElement("30000");
                    start = 4;
                } else if (rider_code.trim().compareTo("GE08") == 0
                        || rider_code.trim().compareTo("GE10") == 0
                        || rider_code.trim().compareTo("GE11") == 0

                        || rider_code.trim().compareTo("GI19") == 0
                        || rider_code.trim().compareTo("GI25") == 0
                        || rider_code.trim().compareTo("GI26") == 0
                        || rider_code.trim().compareTo("GI29") == 0
                        || rider_code.trim().compareTo("GI44") == 0
                        || rider_code.trim().compareTo("GI45") == 0
                        || rider_code.trim().compareTo("GE13") == 0
                        || rider_code.trim().compareTo("GE14") == 0
                        || rider_code.trim().compareTo("GE15") == 0
                        || rider_code.trim().compareTo("GE20") == 0
                        || rider_code.trim().compareTo("BE02") == 0
                        || rider_code.trim().compareTo("GI36") == 0
                        ) {
                    vSum.addElement("100000");
                    start = 11;
                } else if (rider_code.trim().compareTo("GE05") == 0
                        || rider_code.trim().compareTo("GE06") == 0
                        || rider_code.trim().compareTo("GI08") == 0
                        || rider_code.trim().compareTo("GI09") == 0
                        || rider_code.trim().compareTo("GI10") == 0
                        || rider_code.trim().compareTo("GI41") == 0
                        || rider_code.trim().compareTo("GI11") == 0
                        || rider_code.trim().compareTo("GI12") == 0
                        || rider_code.trim().compareTo("GE07") == 0
                        || rider_code.trim().compareTo("GI14") == 0
                        || rider_code.trim().compareTo("GI16") == 0
                        || rider_code.trim().compareTo("GI17") == 0
                        || rider_code.trim().compareTo("GI18") == 0
                        || rider_code.trim().compareTo("GI24") == 0

                        || rider_code.trim().compareTo("GI28") == 0
                        || rider_code.trim().compareTo("GI38") == 0

                        || rider_code.trim().compareTo("GA08") == 0
                        || rider_code.trim().compareTo("GA10") == 0
                        || rider_code.trim().compareTo("GA11") == 0
                        || rider_code.trim().compareTo("GA12") == 0
                        || rider_code.trim().compareTo("GA13") == 0
                        || rider_code.trim().compareTo("GA14") == 0
                        || rider_code.trim().compareTo("GI39") == 0
                        || rider_code.trim().compareTo("GI40") == 0
                        ) {
                    vSum.addElement("50000");
                    start = 6;
                }

                // Adds i*10000 until M.cmps of the newest entry against max is non-negative. The
                // entry that triggers the break stays in the list.
                for (int i = start; true; i++) {
                    String s = M.itoc(i * 10000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                }
            } else if (rider_code.trim().compareTo("GW04") == 0 ||
                    rider_code.trim().compareTo("GW05") == 0 ||
                    rider_code.trim().compareTo("GW06") == 0 ||
                    rider_code.trim().compareTo("GW07") == 0 ||
                    rider_code.trim().compareTo("GW08") == 0 ||
                    rider_code.trim().compareTo("GW09") == 0 ||
                    rider_code.trim().compareTo("GW10") == 0 ||
                    rider_code.trim().compareTo("GW11") == 0 ||
                    rider_code.trim().compareTo("GW18") == 0) {
                // Seeds 150000 and continues from i = 4, so the first stepped entry is 4*50000 =
                // 200000. The loop breaks as soon as the value just added meets the M.cmps test
                // against max, and that value is kept.
                int start = 4;
                vSum.addElement("150000");
                String s = "150000";
                for (int i = start; true; i++) {
                    if (M.cmps(s, max) < 0) {
                        s = M.itoc(i * 50000);
                    } else {
                        s = M.itoc(i * 500000);
                    }
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                }
            } else if (rider_code.trim().compareTo("GI07") == 0) {
                // Seeds 20000, then adds 30000, 40000 and so on (i*10000 from i = 3) until the
                // M.cmps test against max stops it.
                vSum.add("20000");
                int i = 3;
                while (true) {
                    String s = M.itoc(i * 10000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                    i++;
                }
            } else if (rider_code.trim().compareTo("GY01") == 0) {
                // Replaces the cap for this code only. The entries after the 50000 seed are 50000
                // + i*50000 (100000, 150000, ...) until the test against 300000 breaks.
                max = "300000";
                vSum.add("50000");
                for (int i = 1; true; i++) {
                    String s = M.itoc(50000 + i * 50000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                }
            } else if (rider_code.trim().compareTo("GW01") == 0) {
                // GW01, GW02 and GW16 get fixed values only; max is not used.
                vSum.addElement("150000");
                vSum.addElement("300000");
                vSum.addElement("750000");
            } else if (rider_code.trim().compareTo("GW02") == 0) {
                vSum.addElement("150000");
            } else if (rider_code.trim().compareTo("GW16") == 0) {
                vSum.addElement("200000");
                vSum.addElement("400000");
                vSum.addElement("950000");
            } else if (rider_code.trim().compareTo("GW03") == 0 ||
                    rider_code.trim().compareTo("GE19") == 0 ||
                    rider_code.trim().compareTo("GE22") == 0) {
                // Seeds 300000, then adds 300000 + i*10000 (310000, 320000, ...) until the M.cmps
                // test against max breaks.
                vSum.addElement("300000");
                for (int i = 1; true; i++) {
                    String s = M.itoc(300000 + i * 10000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                }
            } else if (rider_code.trim().compareTo("GI13") == 0) {
                // Seeds 100000, then adds i*10000 from i = 11, so the next entry is 110000.
                vSum.add("100000");
                int i = 11;
                while (true) {
                    String s = M.itoc(i * 10000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                    i++;
                }
            } else if (rider_code.trim().compareTo("GI15") == 0) {
                // Seeds 50000, then adds 50000 + i*1000 (51000, 52000, ...), a much finer step
                // than the neighbouring branches.
                vSum.add("50000");
                int i = 1;
                while (true) {
                    String s = M.itoc(50000 + i * 1000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                    i++;
                }
            } else if (rider_code.trim().compareTo("GE21") == 0) {
                // Seeds 50000, then adds 50000 + i*5000 (55000, 60000, ...) until the test against
                // max breaks.
                vSum.add("50000");
                int i = 1;
                while (true) {
                    String s = M.itoc(50000 + i * 5000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        break ok;
                    }
                    i++;
                }
            } else if (rider_code.trim().compareTo("BI03") == 0 ||
                    rider_code.trim().compareTo("BI04") == 0) {
                System.out.println("I'm rider Spinner plan " + plan_code + "max = " + max);
                // Seeds 30000, then adds 30000 + i*1000 (31000, 32000, ...). The console line
                // inside the loop reports the final list size when it ends.
                vSum.add("30000");
                for (int i = 1; true; i++) {
                    String s = M.itoc(30000 + i * 1000);
                    vSum.addElement(s);
                    if (M.cmps(s, max) >= 0) {
                        System.out.println("vSum = " + vSum.size());
                        break ok;
                    }
                }

            } else {
                System.out.println("I'm rider Spinner plan " + plan_code + "");
                // Fallback for codes matched by none of the branches above. A plan_code that is
                // blank after trimming gets 50000 to 500000 in 50000 steps, then 500000 + i*100000
                // from 600000. Any other plan_code gets 10000 to 100000, then 100000 + i*10000
                // from 110000. Both tails stop on the M.cmps test against max.
                if (plan_code.trim().length() == 0) {
                    for (int i = 1; i <= 10; i++) {
                        vSum.addElement(M.itoc(i * 50000));
                    }
                    for (int i = 1; true; i++) {
                        String s = M.itoc(500000 + i * 100000);
                        vSum.addElement(s);
                        if (M.cmps(s, max) >= 0) {
                            break ok;
                        }
                    }
                } else {
                    for (int i = 1; i <= 10; i++) {
                        vSum.addElement(M.itoc(i * 10000));
                    }
                    for (int i = 1; true; i++) {
                        String s = M.itoc(100000 + i * 10000);
                        vSum.addElement(s);
                        if (M.cmps(s, max) >= 0) {
                            break ok;
                        }
                    }
                }
            }
        }

        return new SpinnerListModel(vSum);

    }


/**
 * This overloads JSpinner.setValue(Object) rather than overriding it, so only calls whose argument
 * is statically a String get this catch. If the model rejects the string, for example because it
 * is not in the list, the exception is dropped after a console line and the spinner keeps its
 * current value.
 */
public void setValue(String s){
    try{
        System.out.println("RDS 1");
        super.setValue(s);
        System.out.println("RDS 2");
    }catch(Exception e){
    System.out.println("RDS 3");
}
}

    /**
     * Passes each change to the parent's doButton, with the spinner as the event source. When
     * parent is null the change is ignored.
     */
    private class Listener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            if (parent instanceof Mframe) {
                ((Mframe) parent).doButton(e.getSource());
            } else if (parent instanceof Mdialog) {
                ((Mdialog) parent).doButton(e.getSource());
            }
        }
    }
}
