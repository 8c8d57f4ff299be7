package utility.underwrite;

import insure.CalRiderPremium;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Computes the extra premiums EMPrm and EUPrm on rider records from their EM and EU ratings. It
 * reads plan, age, sex and mode from the main policy record given to the constructor.
 */
public class ExtraPrm2
{private TLPlan tlplan;
private String ins;
private String pay;
/**
 * Rows follow the age bands of TP_AGE. Column 0 is used for plans that PlanType.isRateTPPlan
 * accepts, and column 1 otherwise.
 */
private String TP_RATE[][]={{"0.6","1.2"},{"1.0","1.6"},{"1.5","2.0"},{"2.3","3.3"},{"3.8","4.6"}};
/**
 * Lower bounds of the age bands. The row used is one less than the index of the first bound the
 * age is below, so age 45 stops at "46" (index 3) and uses row 2.
 */
private String TP_AGE[]={"0","30","41","46","51"};
/**
 * Indexed by the policy's mode digit; modeFactor maps mode 9 to 1 first.
 */
private String MODE[]={"0.09","1.00","0.52","0.00","0.27"};
private Record mrec;

public ExtraPrm2(Record mrec)
{this.mrec=mrec;
tlplan=PlanSpec.getPlan(mrec.get("planCode"));
ins=tlplan.endowmentYear(mrec.get("age"));
pay=tlplan.payYear(mrec.get("age"));
// Single-premium plans pay once, whatever payYear returned.
if (PlanType.isSinglePremiumPlan(mrec.get("planCode")))
{pay="1";
}
}

public void calExtra(Vector riderV)
{String rprm="0";
String sum="0";
for (int i=0; i<riderV.size(); i++)
{Record rec=(Record)riderV.elementAt(i);
System.out.println("calextra "+rec.get("riderType"));
if (!RiderType.isKb(rec.get("riderType")))
rprm=M.addnum(rprm,rec.get("premium"));
if (RiderType.isLife(rec.get("riderType")))
sum=rec.get("sum");
calExtra(rec,rprm,sum);
// Extras are added only after the call, so a rider's own extras never enter its own base.
rprm=M.addnum(rprm,rec.get("EMPrm"));
rprm=M.addnum(rprm,rec.get("EUPrm"));
}
}

public void calExtra(Record rec)
{calExtra(rec,"0","0");
}

public void calExtra(Record rec,String rprm)
{calExtra(rec,rprm,"0");
}

/**
 * A record whose EM and EU are both zero keeps its previous EMPrm and EUPrm.
 */
public void calExtra(Record rec,String rprm,String sum)
{if (M.cmps(rec.get("EM"),"0")==0 && M.cmps(rec.get("EU"),"0")==0)
return;
// An all-zero payYear is filled in before the rate key is built: life riders take the plan's pay
// years, and other riders get a value from CalRiderPremium.endowmentYear.
if (M.itis(rec.get("payYear"),'0'))
{rec.get("riderType");
if (RiderType.isLife(rec.get("riderType")))
rec.set("payYear",M.setlen(pay,2));
else
rec.set("payYear",CalRiderPremium.endowmentYear(
rec.get("riderType"),ins,pay,mrec.get("age"),
mrec.get("kbAge"),
mrec.get("effectiveDate"),mrec.get("planCode")));
}
if (RiderType.isTp(rec.get("riderType")))
setTP(rec);
else if (RiderType.isLife(rec.get("riderType"))
|| RiderType.isJp(rec.get("riderType"))
|| RiderType.isKb(rec.get("riderType")))
setLifeJpKB(rec,rprm,sum);
else
setAccidentExtra(rec);
}

private void setTP(Record rec)
{int i=0;
System.out.println("A "+mrec.get("age"));
for (; i<TP_AGE.length; i++)
if (M.cmps(mrec.get("age"),TP_AGE[i])<0)
break;
System.out.println("B "+mrec.get("planCode"));
int rateI=(PlanType.isRateTPPlan(mrec.get("planCode"))?0:1);
System.out.println("TP Index = "+i+" "+rateI);
String rate=TP_RATE[i-1][rateI];
System.out.println("TP Rate = "+rate);
System.out.println("EM = "+rec.get("EM")+" EU = "+rec.get("EU"));
if (!isZero(rec.get("EM")))
rec.set("EP",rate);

// sumUnit passes the sum through M.rshift, with 4 places for ThanaPitak plans and 3 otherwise.
String unit=sumUnit(rec.get("sum"));
System.out.println("sum Unit = "+unit);
rate=M.multiply(unit,rate,1);
System.out.println("extra Rate = "+rate);
// Each extra is rate times unit times (rating minus 1), then scaled by the mode factor. A zero
// rating gives "0.0".
String EM=(isZero(rec.get("EM"))?"0.0"
                       :M.multiply(rate,M.subnum(rec.get("EM"),"1",1),1));
String EU=(isZero(rec.get("EU"))?"0.0"
                       :M.multiply(rate,M.subnum(rec.get("EU"),"1",1),1));
System.out.println("amount = "+EM+" "+EU);
EM=truncate(M.multiply(EM,modeFactor(),1));
EU=truncate(M.multiply(EU,modeFactor(),1));
System.out.println("amount = "+EM+" "+EU);
rec.set("EMPrm",EM);
rec.set("EUPrm",EU);
}

private String truncate(String s)
{int i=s.indexOf(".");
return (i<0? s : M.rshift(s,s.length()-i,'0'));
}

private String modeFactor()
{String mode=mrec.get("mode");
if (mode.compareTo("9")==0)
mode="1";
return MODE[M.ctoi(mode)];
}

private String sumUnit(String sum)
{if (PlanType.isThanaPitak(mrec.get("planCode")))
{System.out.println("ThanaPitak= "+sum);
return M.rshift(sum,4,'0');
}
return M.rshift(sum,3,'0');
}

private boolean isNewJPKey(String key)
{return key.endsWith("3");
}

private void setLifeJpKB(Record rec,String rprm,String sum)
{String key=mrec.get("planCode");
// A leading B is dropped only from plan codes longer than two characters that are not ThanaPitak.
if (!PlanType.isThanaPitak(key) &&
     key.startsWith("B") && key.trim().length()>2)
key=key.substring(1);
String age=mrec.get("age");
String sex=mrec.get("sex");
String EM=rec.get("EM");
if (tlplan.MFMortality())
{if (RiderType.isKb(rec.get("riderType")))
{int Y=M.ctoi(rec.get("payYear"));
if (Y<10)
key="K"+(M.itoc(Y));
else
key="K"+(char)(Y+55);
if (M.cmps(EM,"150")>=0)
EM="150.0";
age=mrec.get("kbAge");
sex=mrec.get("kbSex");
}
else if (RiderType.isJp(rec.get("riderType")))
{if (isNewJPKey(rec.get("riderType")))
key="TR3"+(char)(M.ctoi(rec.get("payYear"))+55);
else
{int ri=(M.cmps(tlplan.issueDate(),"25460201")>=0 ?66:55);
key="J"+(char)(M.ctoi(rec.get("payYear"))+ri);
}
}
}
else
{sex=" ";
if (rec.get("riderType").trim().compareTo(M.stou("\u00a9\u00be"))==0)
{key="T";
// An ins of 10, 15, 18, 20 or 21 selects a letter from A to E, and any other value gives a blank.
// The age is raised to at least 15.
String yk=M.cmps(ins,"10")==0?"A":
(M.cmps(ins,"15")==0?"B":
M.cmps(ins,"18")==0?"C":
M.cmps(ins,"20")==0?"D":
M.cmps(ins,"21")==0?"E":" ");
key+=yk;
if (M.cmps(age,"15")<0)
age="15";
}
}
// rate key: plan/rider code padded to 4, then EM (3), sex (1), age (2)
while (key.length()<4)
key+=" ";
key+=M.setlen(truncate(EM),3)+sex+M.setlen(age,2);
System.out.println("KEY = "+key);

// EP becomes null when the rate lookup fails.
rec.set("EP",getExtraRate(key));
System.out.println("EP = "+rec.get("EP"));
M.addnum(rec.get("EU"),rec.get("EP"),1);

// E[0] is built from EP and E[1] from EU. Both start at "0" so that any branch leaving them unset
// still yields zero.
String E[]={"0","0"};
String EEU[]={rec.get("EP"),rec.get("EU")};
for (int i=0; i<EEU.length; i++)
{String mode=mrec.get("mode");
if (mode.compareTo("0")==0)
mode="12";
if (RiderType.isLife(rec.get("riderType")))
{if (tlplan.code().startsWith("P"))
{sum=sumUnit((i==0? rec.get("sum")
                        : tlplan.AmtOfCoverage(rec.get("sum"))));
if (mode.compareTo("9")==0)
mode="1";
E[i]=M.divide(M.multiply(sum,EEU[i],1),mode,1);
}
else
{sum=sumUnit(rec.get("sum"));
E[i]=M.multiply(sumUnit(rec.get("sum")),EEU[i],1);
if (mrec.get("mode").compareTo("9")!=0)
E[i]=M.divide(E[i],mode,1);
}
}
else if (RiderType.isJp(rec.get("riderType")))
{E[i]=M.multiply(sumUnit(rec.get("sum")),EEU[i],1);
E[i]=M.divide(E[i],mode,1);
}
else
{System.out.println("KB EXTRA = "+EEU[i]+" * "+rprm);
// The KB EM extra is EP percent of the running premium: rprm/100 times EP.
if (i==0)
E[i]=M.multiply(M.divide(rprm,"100",2),EEU[i],1);
else if (M.cmps(EEU[i],"0")==0)
;
else
{int ii=0;
// The KB EU extra uses the band of kbAge and the life-rider sum passed in from calExtra(Vector).
for (; ii<TP_AGE.length; ii++)
if (M.cmps(mrec.get("kbAge"),TP_AGE[ii])<0)
break;
System.out.println("KB B "+mrec.get("planCode"));
int rateI=(PlanType.isRateTPPlan(mrec.get("planCode"))?0:1);
System.out.println("TP Index = "+ii+" "+rateI);
String rate=TP_RATE[ii-1][rateI];
System.out.println("TP Rate = "+rate);
System.out.println("EM = "+rec.get("EM")+" EU = "+rec.get("EU"));
String factor=M.subnum(rec.get("EU"),"1");

System.out.println("FACTOR = "+factor);
factor=M.multiply(rate,factor,2);
System.out.println("FACTOR 2 = "+factor);
sum=sumUnit(sum);
System.out.println("UNIT = "+sum);
factor=M.multiply(factor,sum,2);
System.out.println("FACTOR *3 = "+factor+" "+mrec.get("mode"));
E[i]=M.multiply(factor,modeFactor(),2);
System.out.println("EXTRA = "+E[i]);
}
}
E[i]=truncate(E[i]);
}
rec.set("EMPrm",E[0]);
rec.set("EUPrm",E[1]);
}

private void setAccidentExtra(Record rec)
{if (!RiderType.isAnyAcc(rec.get("riderType")) &&
    !RiderType.isTt(rec.get("riderType")))
return;
String prm=rec.get("premium");
rec.set("EMPrm",
isZero(rec.get("EM"))?"0":
truncate(M.multiply(prm,M.subnum(rec.get("EM"),"1",1),1)));
rec.set("EUPrm",
isZero(rec.get("EU"))?"0":
truncate(M.multiply(prm,M.subnum(rec.get("EU"),"1",1),1)));
}

// returns null when the rate lookup fails
private String getExtraRate(String key)
{Result result=PublicRte.getResult(
"blcunderwrite","rte.bl.underwrite.ExtraRate2",key);
System.out.println("ExtraRate result status = "+result.status());
// A nonzero status means the lookup failed.
if (result.status()!=0)
return null;
return result.value().toString();
}

static final long serialVersionUID=25550720001L;
/**
 * M.undot is applied first so that a value like "0.0" counts as zero.
 */
private boolean isZero(String s)
{return M.itis(M.undot(s),'0');
}
}
