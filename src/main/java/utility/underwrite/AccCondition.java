/*
 * Holds the existing and requested sums for a fixed set of accident and KJ riders, under one plan,
 * age and pay date, and works out how much more each may take. Parallel eight-slot arrays are
 * indexed by the constants ACC1 to ADB, where slots ACC and KJ hold combined figures for the
 * ACC1+ACC2 and KJ1+KJ2 pairs. Construction fills rider types, names and limits. Callers then feed
 * per-rider sums through setSum, and checkAccCondition must run last to fill the allowed and
 * adjusted amounts and clear validRider flags.
 */
package utility.underwrite;

import insure.PlanType;
import insure.RiderName;
import insure.RiderType;
import insure.UnwCondition;

import manit.M;

import utility.support.TextUtility;

public class AccCondition
{
  final static long serialVersionUID = 25550720001L;

  /**
   * TYPE equals the length of every array here, so it is not a usable slot index.
   */
  public final static int ACC1=0,ACC2=1,ACC=2,KJ1=3,KJ2=4,KJ=5,ACC3=6,ADB=7,TYPE=8;

  private boolean islam;
  private String plan,age,payDate,sumLife;
  private int iProject;
  private String occ;
  private String lifeSum;

  private String[] oldSum,newSum,maxSum,moreSum,maxAdj,rdType,rdName;
  private boolean[] validRider;

  public AccCondition(String plan,String age,String payDate,String sumLife,int iProject)
  {
    // Occupation "00" and lifeSum "0" are the defaults passed here.
    accCondition(plan,age,payDate,sumLife,iProject,"00","0");
  }

  public AccCondition(String plan,String age,String payDate,String sumLife,int iProject,String occ)
  {
    accCondition(plan,age,payDate,sumLife,iProject,occ,"0");
  }

  public AccCondition(String plan,String age,String payDate,String sumLife,int iProject,String occ,String lifeSum)
  {
    accCondition(plan,age,payDate,sumLife,iProject,occ,lifeSum);
  }

  /**
   * Public and can be called again to reset all state. Fields must be set first because islam
   * drives the names chosen in initType, and initMax reads plan, age, sums and occupation.
   */
  public void accCondition(String plan,String age,String payDate,String sumLife,int iProject,String occ,String lifeSum)
  {
    this.plan = plan;
    this.age = age;
    this.payDate = payDate;
    this.sumLife = sumLife;
    this.iProject = iProject;
    this.occ = occ;
    this.lifeSum = lifeSum;
    islam = PlanType.isIslamPlan(plan);
    initType();
    oldSum = initString("0");
    newSum = initString("0");
    maxSum = initString("0");
    maxAdj = initString("0");
    moreSum = initString("0");
    initMax();
  }

  public void setSum(int i,String old,String set)
  {
    // TS and TS1 plans ignore every sum, leaving the slots at "0", and checkAccCondition also
    // skips their validity checks.
    if (plan.compareTo("TS")==0 || plan.compareTo("TS1")==0) return;
    // combined totals are derived in checkAccCondition
    if (i!=ACC && i!= KJ)
    {
      System.out.println("SET SUM "+i+" "+old+" "+set);
      oldSum[i] = old;
      newSum[i] = set;
      System.out.println("SET SUM "+i+" "+oldSum[i]+" "+newSum[i]);
    }
  }

  public boolean isValidRider(int i)
  {
    return validRider[i];
  }
  public String getMaxByRule(int i)
  {
    return maxSum[i];
  }
  public String getMaxAdjusted(int i)
  {
    return maxAdj[i];
  }
  public String getOldSum(int i)
  {
    return oldSum[i];
  }
  public String getNewSum(int i)
  {
    return newSum[i];
  }
  public String getAllowedSum(int i)
  {
    return moreSum[i];
  }
  public String getRiderType(int i)
  {
    return rdType[i];
  }
  public String getRiderName(int i)
  {
    return rdName[i];
  }

  private void initType()
  {
    rdType = initString("");
    rdName = initString("");
    // set rider type
    rdType[ACC1] = getRiderType(RiderType.ACC1);
    rdType[ACC2] = getRiderType(RiderType.ACC2);
    rdType[ACC3] = getRiderType(RiderType.ACC3);
    rdType[ADB] = getRiderType(RiderType.ADB);
    rdType[KJ1] = getRiderType(RiderType.KJ1);
    rdType[KJ2] = getRiderType(RiderType.KJ2);
    // Combined slots join the pair's values with "+", so types "A" and "B" give "A+B".
    rdType[ACC] = rdType[ACC1]+"+"+rdType[ACC2];
    rdType[KJ] = rdType[KJ1]+"+"+rdType[KJ2];
    // set rider name
    rdName[ACC1] = RiderName.abAcc01;
    rdName[ACC2] = RiderName.abAcc02;
    rdName[ACC3] = RiderName.abAcc03;
    rdName[KJ1] = RiderName.abKj1;
    rdName[KJ2] = RiderName.abKj2;
    // ACC3 is never given the islam form, and rdName[ADB] stays the empty string from initString.
    if (islam)
    {
      rdName[ACC1] = RiderType.islamRider(rdName[ACC1]);
      rdName[ACC2] = RiderType.islamRider(rdName[ACC2]);
      rdName[KJ1] = RiderType.islamRider(rdName[KJ1]);
      rdName[KJ2] = RiderType.islamRider(rdName[KJ2]);
    }
    rdName[ACC] = rdName[ACC1]+"+"+rdName[ACC2];
    rdName[KJ] = rdName[KJ1]+"+"+rdName[KJ2];

    validRider = new boolean[8];
    for (int i=0;i<validRider.length;i++) validRider[i] = true;
  }
  private String[] initString(String v)
  {
    // Eight slots cover indices 0 to 7, ACC1 through ADB.
    String[] in = new String[8];
    for (int i=0;i<8;i++) in[i] = v;
    return in;
  }
  private void initMax()
  {
    // pay dates from 25601001 on use the newer limit rules
	if (M.cmps(payDate,"25601001")<0){
    	maxSum[ACC1] = UnwCondition.maxTotalAcc1(age,sumLife,payDate,iProject);
    	maxSum[ACC2] = UnwCondition.maxTotalAcc2(age,sumLife,payDate,iProject);
    }else{
    	maxSum[ACC1] = UnwCondition.maxAcc1SumNewAcc(iProject,payDate,plan,age,lifeSum,occ);
    	maxSum[ACC2] = UnwCondition.maxAcc2SumNewAcc(iProject,payDate,plan,age,lifeSum,occ);
    }
	
	
    
    System.out.println("initMax() -----"+sumLife +"proj - "+iProject+" "+maxSum[ACC1]+" "+maxSum[ACC2]);
    maxSum[ACC3] = UnwCondition.maxTotalAcc3(sumLife,payDate,iProject);
	System.out.println("maxSUmACC3 = "+maxSum[ACC3]);
    if (M.cmps(payDate,"25601001")<0){
    	maxSum[ACC] = UnwCondition.maxTotalAccident(age,sumLife,payDate,iProject);
    }else{
    	maxSum[ACC] = UnwCondition.maxAccidentSumNew(iProject,payDate,plan,age,lifeSum,occ);
    }
    
    if (M.cmps(payDate,"25601001")<0){
    	maxSum[KJ1] = UnwCondition.maxTotalKj1(age,sumLife,payDate,iProject);
    }else{
    	System.out.println("new kj1");
    	maxSum[KJ1] = UnwCondition.maxTotalKj1New(age, sumLife, payDate, iProject,occ);
    	System.out.println("maxSum ---- "+maxSum[KJ1]);
    	
    	
    }
    if (M.cmps(payDate,"25601001")<0){
    	maxSum[KJ2] = UnwCondition.maxTotalKj2(age,sumLife,payDate,iProject);
    }else{
    	maxSum[KJ2] = UnwCondition.maxTotalKj2New(age,sumLife,payDate,iProject,occ);
    }
    // Unlike the other limits here, the combined KJ limit has no pay-date split.
    maxSum[KJ] = UnwCondition.maxTotalKj(age,sumLife,payDate,iProject);
  }

  private String getRiderType(String[] s)
  {
    // Only the last element of the RiderType array is passed on.
    if (islam) return RiderType.islamRider(s[s.length-1]);
    return RiderType.normalRider(s[s.length-1]);
  }

  public void checkAccCondition()
  {
    // Combined sums are rebuilt only when both riders of a pair have an old or new sum that M.cmps
    // ranks above "0". Otherwise the ACC and KJ slots keep their earlier values, which are "0"
    // after construction.
    if ((M.cmps(oldSum[ACC1],"0")> 0 || M.cmps(newSum[ACC1],"0")> 0) && (M.cmps(oldSum[ACC2],"0")> 0 || M.cmps(newSum[ACC2],"0")> 0))
    {
      oldSum[ACC] = M.addnum(oldSum[ACC1],oldSum[ACC2]);
      newSum[ACC] = M.addnum(newSum[ACC1],newSum[ACC2]);
    }
    if ((M.cmps(oldSum[KJ1],"0")> 0 || M.cmps(newSum[KJ1],"0")> 0) && (M.cmps(oldSum[KJ2],"0")> 0 || M.cmps(newSum[KJ2],"0")> 0))
    {
      oldSum[KJ] = M.addnum(oldSum[KJ1],oldSum[KJ2]);
      newSum[KJ] = M.addnum(newSum[KJ1],newSum[KJ2]);
    }
    for (int i=0;i<8;i++)
    {
      System.out.println("+++++ "+maxSum[i]+" "+oldSum[i]);
      // Each allowance is M.subnum of the limit and the old sum when M.cmps ranks the limit
      // higher, and "0" otherwise.
      moreSum[i] = (M.cmps(maxSum[i],oldSum[i])>0)? M.subnum(maxSum[i],oldSum[i]):"0";
      System.out.println("more +++"+moreSum[i]);
    }

    // When islam is set, each ACC allowance is replaced by the matching KJ one whenever M.cmps
    // ranks the ACC figure higher. After that, for every plan, KJ1 and KJ2 are capped the same way
    // against the possibly reduced ACC1 and ACC2.
    if (islam)
    {
      moreSum[ACC1] = (M.cmps(moreSum[ACC1],moreSum[KJ1])>0)? moreSum[KJ1]:moreSum[ACC1];
      moreSum[ACC2] = (M.cmps(moreSum[ACC2],moreSum[KJ2])>0)? moreSum[KJ2]:moreSum[ACC2];
      moreSum[ACC] = (M.cmps(moreSum[ACC],moreSum[KJ])>0)? moreSum[KJ]:moreSum[ACC];
    }
    moreSum[KJ1] = (M.cmps(moreSum[ACC1],moreSum[KJ1])>0)? moreSum[KJ1]:moreSum[ACC1];
    moreSum[KJ2] = (M.cmps(moreSum[ACC2],moreSum[KJ2])>0)? moreSum[KJ2]:moreSum[ACC2];

    for (int i=0;i<8;i++)
    {
      // maxAdj is filled for every plan, TS and TS1 included, before those plans skip the validity
      // check.
      maxAdj[i] = M.addnum(oldSum[i],moreSum[i]);
      if (plan.compareTo("TS")==0 || plan.compareTo("TS1")==0) continue;
      System.out.println("ACC ===  "+i+" "+edit(oldSum[i])+" "+edit(newSum[i])+" "+edit(moreSum[i]));
      // A slot is checked only when its new sum is positive. For ACC, and likewise KJ, both pair
      // members must also have non-zero new sums or both still be valid, and since slots 0 and 1
      // (or 3 and 4) are judged earlier in this loop, their results feed this test.
      if (M.cmps(newSum[i],"0")>0 && (i!=ACC || (M.cmps(newSum[ACC1],"0")!=0 && M.cmps(newSum[ACC2],"0")!=0) || (validRider[ACC1] && validRider[ACC2]))
          && (i!=KJ || (M.cmps(newSum[KJ1],"0")!=0 && M.cmps(newSum[KJ2],"0")!=0) || (validRider[KJ1] && validRider[KJ2])))
      {
        // Nothing here sets a flag back to true; only accCondition resets them.
        if (M.cmps(newSum[i],moreSum[i])>0) validRider[i] = false;
      }
    }
    for (int i=0;i<8;i++)
    {
    }
  }

  private String edit(String in)
  {
    return TextUtility.fillString(M.edits(in),12,true);
  }

}
