package utility.grouplife.glife;

import java.sql.Date;
import java.util.Calendar;

import manit.M;

public class MyDate {

	/**
	 * Both strings must be yyyyMMdd; Date.valueOf throws IllegalArgumentException when the rebuilt
	 * text is not a valid date.
	 */
	public static int calculate_day(String bdStart,String bdEnd){  //From -> To  
		   // Dates as yyyyMMdd, the year is taken as it is
		   String dateStart = bdStart.substring(0,4) + "-" +bdStart.substring(4,6) + "-" +bdStart.substring(6);   
		   String dateEnd = bdEnd.substring(0,4) + "-" +bdEnd.substring(4,6) + "-" +bdEnd.substring(6);
		   Date dStart = Date.valueOf(dateStart);
		   Date dEnd = Date.valueOf(dateEnd);

		   return calculate_day(dStart,dEnd);                                               
	    }        
		
	    // Counts the days from dEnd up to dStart, both days included
	    public static int calculate_day(Date dStart,Date dEnd)
		{       
			// Date.toString is always yyyy-mm-dd, so the first four characters are the year.
			int iStart = Integer.parseInt(dStart.toString().substring(0,4));
			int iEnd = Integer.parseInt(dEnd.toString().substring(0,4));
			
			// dStart must be the later date. With an end of 2007-03-01 and a start of 2008-03-03,
			// the loop adds 365-60+1 = 306 for 2007, and the step after it adds 63-1+1 = 63 for
			// 2008, giving 369.
			if(iStart>iEnd)
			{
				int day_return=0,temp_in=0,temp=0;
				
				for(int jc=iEnd;jc<iStart;jc++)//Each year from the end year up to the year before the start year
				{
					//ex.2007-03-01 -> 2008-03-03
					//2007-03-01 -> 2007-12-31 | 2008-01-01 -> 2008-03-03
					temp=jc;
					
					if(temp==iEnd) //IF TEMP SAME WITH END -> SAME YEAR
					{
						//Day Of December in that Year
						temp_in = MyDate.day_of_year(Date.valueOf(temp+"-12-31"));//temp_in = 365 or 366
						//Day Of EndDay in Year
						temp = MyDate.day_of_year(dEnd);
						//Plus That Result
						temp_in = (temp_in-temp)+1;
						day_return += temp_in;
					}
					else
					{							
						//Day Of December in that Year
						temp_in = MyDate.day_of_year(Date.valueOf(temp+"-12-31"));//temp_in = 365 or 366
						//Day of Start day . Year
						temp = MyDate.day_of_year(Date.valueOf(temp+"-01-01"));//temp = 1
						//Plus That Result
						temp_in = (temp_in-temp)+1;
						day_return += temp_in;
					}//END ELSE NOT SAME YEAR
				}//END FOR1											
				//Next Step From Jan 1 ->To StartDay					
				temp = day_of_year(dStart)-day_of_year(Date.valueOf(iStart+"-01-01"));
				//Plus + 1 check both side
				temp = temp + 1;
				//Sum In Return Day
				day_return += temp;
							
				return day_return;
			
			}
			else
			{
				//Return In same Year Process
				return (day_of_year(dStart)-day_of_year(dEnd))+1;//Plus 1 (Calculate Both Side)
			}           
		}

	    public static int day_of_year(Date dateIn)  
	    {   
	    	Calendar calendar = Calendar.getInstance();  	

	        int y = Integer.parseInt(dateIn.toString().substring(0,4));//Real Year   
	        int m = Integer.parseInt(dateIn.toString().substring(5,7))-1;//Real Month should Minus 1 (Java Based From 0)   
	        int d = Integer.parseInt(dateIn.toString().substring(8));//Real Date   
	        // The time of day from getInstance stays set but does not change DAY_OF_YEAR.
	        calendar.set(y,m,d);  
	        return (calendar.get(Calendar.DAY_OF_YEAR));                
	    }	   
	    	    	    
	    
		public static java.sql.Date toSqldate(String mdate)
		{
			
			// Input is a Buddhist-era yyyyMMdd string; taking off 543 gives the Gregorian year, so
			// 2567 becomes 2024.
			String y = Integer.toString(Integer.parseInt(mdate.substring(0,4)) - 543);
			String m = mdate.substring(4,6);
			String d = mdate.substring(6);

			Date sqlDate = java.sql.Date.valueOf(y+"-"+m+"-"+d);	
			return sqlDate;
		    
		}

		public static String toMdate(Date inputDate)
		{
			
			String ddate;
			
			// Reverse of toSqldate: year plus 543, with month and day copied with their leading
			// zeros from Date.toString.
			ddate = Integer.toString(Integer.parseInt(inputDate.toString().substring(0,4)) + 543);
			ddate += inputDate.toString().substring(5,7);
			ddate += inputDate.toString().substring(8);
				
            return ddate;		    
		    
		}
		
		public static String cal_spec_month(Date pdate,int spec_month){ //calculate specific month
			
			//-- Returns a Thai B.Date
			//-- From -> To  			
		
			Calendar mCal = Calendar.getInstance();  	
			
			int y,m,d;
			y = Integer.parseInt(pdate.toString().substring(0,4));
			m = Integer.parseInt(pdate.toString().substring(5,7));
			d = Integer.parseInt(pdate.toString().substring(8));
		
	        // m > 11 holds only for 12, which wraps to January of the next year; a spec_month of
	        // zero or less adds no months.
	        for(int i=1;i<=spec_month;i++){
	          if(m > 11){ //December
	        	  m = 1;//Jan.
	        	  y += 1; //Plus Year
	          }
	          else{
	            m += 1; //Plus 1 Month   
	          }    
	        }//End For
	        
	        // Stepping back one day makes the result the last day of the period. For example, a
	        // pdate of 1 January plus 12 months gives 31 December of the same year. Only a day of
	        // 1 rolls back into the previous month.
	        d = d-1;
	        if(d > MyDate.getLastdayOfmonth(m,y)){//Day past the end of a shorter month
	          d = MyDate.getLastdayOfmonth(m,y);
	        }
	        if(d==0){//Last day of Month
	          m -= 1; //Prev Month	
	          if(m==0){//Jan
	        	  m=12;//Dec
	        	  y -=1;//Prev Year
	          }
	          
	          d=MyDate.getLastdayOfmonth(m,y);

	        }
	        	                
		    // The year is returned in the Buddhist era, while getLastdayOfmonth gets the Gregorian
		    // y.
		    return String.valueOf(y+543)+M.setlen(String.valueOf(m),2)+M.setlen(String.valueOf(d),2);
		
		}
		
		// Adds months one by one, up to spec_month, and stops early at the month whose end date equals month_key
		public static String cal_spec_month(Date pdate,String month_key,int spec_month){ //calculate specific month
			
			//-- Returns a Thai B.Date
			//-- From -> To  
						
			Calendar mCal = Calendar.getInstance();  	
			
			int y,m,d,on=0,nf=0;
			y = Integer.parseInt(pdate.toString().substring(0,4));
			m = Integer.parseInt(pdate.toString().substring(5,7));
			d = Integer.parseInt(pdate.toString().substring(8));
		
			on = y;
			nf = 0;
	        for(int i=1;i<=spec_month;i++){
	          if(m > 11){ //December
	        	  m = 1;//Jan.
	        	  y += 1; //Plus Year
	          }
	          else{
	             m += 1; //Plus 1 Month   
	          }    				  
	        	 
			  // The compared end date is built the same way as after the loop, so on a match m and
			  // y are left at the month that produced month_key.
			  nf = d-1;
			  int km = m; //Month of the compared date
			  int ky = y; //Year of the compared date
			  if(nf > MyDate.getLastdayOfmonth(km,ky)){//Day past the end of a shorter month
			     nf = MyDate.getLastdayOfmonth(km,ky);
			  }
		      if(nf==0){//Last day of Month
		         km -= 1; //Prev Month	
		      
		         if(km==0){//Jan
		        	 km=12;//Dec
		        	 ky -=1;//Prev Year
		         }
		      
		         nf=MyDate.getLastdayOfmonth(km,ky);//Last day of before month	         
		      }
			  // month_key must use the same Buddhist yyyyMMdd layout as the result; with no match,
			  // all spec_month months are added.
			  if((String.valueOf(ky+543)+M.setlen(String.valueOf(km),2)+M.setlen(String.valueOf(nf),2)).equals(month_key)){
			   break;
			  }		
	        }//End for

			d = d-1;
	        if(d > MyDate.getLastdayOfmonth(m,y)){//Day past the end of a shorter month
	          d = MyDate.getLastdayOfmonth(m,y);
	        }
	        if(d==0){//Last day of Month
	          m -= 1; //Prev Month	
	          if(m==0){//Jan
	        	  m=12;//Dec
	        	  y -=1;//Prev Year
	          }
	          
	          d=MyDate.getLastdayOfmonth(m,y);

	        }
	        
        return String.valueOf(y+543)+M.setlen(String.valueOf(m),2)+M.setlen(String.valueOf(d),2);
		
		}
		
		
		
		public static String getBeforeDay(Date pdate){ //day before pdate as a Thai B.Date
			
			Calendar mCal = Calendar.getInstance();  	
			
			int y,m,d;
			y = Integer.parseInt(pdate.toString().substring(0,4));
			m = Integer.parseInt(pdate.toString().substring(5,7));
			d = Integer.parseInt(pdate.toString().substring(8));
		
			d = d-1;
	        if(d==0){//Last day of Month
	          m -= 1; //Prev Month	
	          if(m==0){//Jan
	        	  m=12;//Dec
	        	  y -=1;//Prev Year
	          }
	          
	          d=MyDate.getLastdayOfmonth(m,y);

	        }
	        	                
		    return String.valueOf(y+543)+M.setlen(String.valueOf(m),2)+M.setlen(String.valueOf(d),2);
		
		}
		
		public static Date getBeforeDate(Date pdate){ //day before pdate
			
			Calendar mCal = Calendar.getInstance();  	
			
			int y,m,d;
			y = Integer.parseInt(pdate.toString().substring(0,4));
			m = Integer.parseInt(pdate.toString().substring(5,7));
			d = Integer.parseInt(pdate.toString().substring(8));
		
			d = d-1;
	        if(d==0){//Last day of Month
	          m -= 1; //Prev Month	
	          if(m==0){//Jan
	        	  m=12;//Dec
	        	  y -=1;//Prev Year
	          }
	          
	          d=MyDate.getLastdayOfmonth(m,y);

	        }
	        	                
			return Date.valueOf(String.valueOf(y)+"-"+M.setlen(String.valueOf(m),2)+"-"+M.setlen(String.valueOf(d),2));
		
		}
		
		public static String[] getBeforeMonth(Date pdate){ //month before pdate as {month, year}

			Calendar mCal = Calendar.getInstance();  	

			int  m, y;
			y = Integer.parseInt(pdate.toString().substring(0,4));
			m = Integer.parseInt(pdate.toString().substring(5,7));
			
	        // The year stays Gregorian here, unlike getBeforeDay.
	        m=m-1;
	        if(m==0){
	          m =12;
	          y-=1;
	          
	        }
	        	                
	        return new String[] {M.setlen(String.valueOf(m),2),String.valueOf(y)};
		
		}		
		
		/**
		 * month_status is 1 to 12 and y is a Gregorian year; any other month returns -1.
		 */
		public static int getLastdayOfmonth(int month_status,int y){
			
			int lastday=-1;
	        Calendar c1 = Calendar.getInstance(); //Check Leapyear*

			switch(month_status){
	        
	        case 2://February-----28
	         /*Check that year have 365 or 366 days, 366 means a leap year*/  
				c1.set(y,11,31);
			    // 31 December is day 366 only in a leap year.
			    if(c1.get(Calendar.DAY_OF_YEAR)==365){//Lastdayofmonth
			    	lastday=28;			         		    
				}
			    else if(c1.get(Calendar.DAY_OF_YEAR)==366){//Lastdayofmonth	    	
			    	lastday=29;
			    }
			         
			    break;
		     case 4://April-----30
		     case 6://June-----30		     
		     case 9://September-----30*
		     case 11://November-----30   
		    	lastday=30;
		     	break;
		     case 1://Jan-----31
		     case 3://Mar-----31		     
		     case 5://May-----31*		     
		     case 7://July-----31
		     case 8://August-----31
		     case 10://October-----31
		     case 12://December-----31
		    	 lastday=31;	    	 
		    	 break;
			}
		
			return lastday;
		}
	
		/* get and return a max (end) date of calendar year */
		public static Date getLastDayOfYear(Date pdate){
			
			int y,  m, d;
			m = 12;
			d = 31;
			
			y = Integer.parseInt(pdate.toString().substring(0,4));
			
	        return Date.valueOf(String.valueOf(y)+"-"+m+"-"+d);
		
		}
		
		public static int check_cross_year(Date sDate,Date eDate) {
			int eYear = Integer.parseInt(eDate.toString().substring(0, 4));
			int sYear = Integer.parseInt(sDate.toString().substring(0, 4));
			int sumDay = 0;
			// Only years before eYear count: the rest of sDate's year plus each full year in
			// between, so the same year gives 0. A sDate of 1 December with eDate two years later
			// gives 31 plus 365 or 366.
			for (int i = sYear; i < eYear; i++) {
				if (i == sYear) {
					// days left in the first year, counted from sDate
					sumDay = dayOfRestrecv(sDate);
				} else
					sumDay = sumDay
							+ dayOfRestrecv(Date.valueOf(i + "-01-01"));
			}
			return sumDay;
		}

		
		// Days from txFrom up to the end of its year, both included
		public static int dayOfRestrecv(Date txFrom)
		{
			// calculate_day takes the later date first, so the year end goes before txFrom; a
			// txFrom of 31 December gives 1.
			return MyDate.calculate_day(getLastDayOfYear(txFrom), txFrom);
		}	
		
		
		public static Date beforeDate(Date d,int nDay)
		{
            // Counts back nDay days from d, done on the Thai date of 1 January of d's year with M.nextdate
		    
			int checkDate = MyDate.day_of_year(d)-nDay;
			
			String cYear = (d.toString().substring(0, 4));
			int yBd = Integer.parseInt(cYear);
		    
		    cYear=String.valueOf(yBd+543);			
		    cYear=cYear+"0101";
		    
		    // checkDate is an offset from 1 January of d's year, so day 40 with nDay 10 passes 30;
		    // it is zero or negative when nDay is not below the day of year.
		    cYear = M.nextdate(cYear,checkDate);
		
			// The returned text is read as Buddhist yyyyMMdd and turned back into a Gregorian Date
			// by taking off 543.
			d = Date.valueOf((Integer.parseInt(cYear.substring(0, 4))-543) + "-"+cYear.substring(4,6)+"-"+cYear.substring(6,8));			

			return d;	
		}
		
		public static Date nextDate(Date d,int nDay)
		{
	        // Moves d forward by nDay-1 days, done on the Thai date with M.nextdate
			
			String cMonth = (d.toString().substring(5,7));
			String cDate = (d.toString().substring(8,10));						
			
			String cYear = (d.toString().substring(0, 4));
			int yBd = Integer.parseInt(cYear);
		    
		    cYear=String.valueOf(yBd+543);			
		    cYear=cYear+cMonth+cDate;
		    
		    // An nDay of 1 passes 0, so d itself counts as the first day.
		    cYear = M.nextdate(cYear,nDay-1);
		
			d = Date.valueOf((Integer.parseInt(cYear.substring(0, 4))-543) + "-"+cYear.substring(4,6)+"-"+cYear.substring(6,8));			

			return d;	
		}
		
		
		public static String getBdYear(Date d) //Thai B.Year of d
		{
			
		   String yy;
		   int y;
		   yy = d.toString().substring(0, 4);
		   y = Integer.parseInt(yy);
			 
		   return String.valueOf(y+543);
        }		
		
        public static String getShortmonth(int month) {
            // Index 0 is empty so month numbers 1 to 12 index directly.
            String mth[] = {"", "\u00c1.\u00a4.","\u00a1.\u00be.","\u00c1\u00d5.\u00a4.","\u00e0\u00c1.\u00c2.","\u00be.\u00a4.","\u00c1\u00d4.\u00c2.","\u00a1.\u00a4.","\u00ca.\u00a4.","\u00a1.\u00c2.","\u00b5.\u00a4.","\u00be.\u00c2.","\u00b8.\u00a4."};
            // An out-of-range month returns a text instead of throwing.
            if (month < 1 || month > 12) {
                return M.stou("Invalid month");
            }
            return M.stou(mth[month]);            
        }        		
	
	}
