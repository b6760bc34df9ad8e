/*
 * Twelve integer status constants; between 1 and 17, the values 11, 12, 13, 15 and 16 have none.
 */
package unnamed;

public interface AdStatusCodes {

   int STATUS_SEVENTEEN = 17;
   int STATUS_TWO = 2;
   int STATUS_EIGHT = 8;
   int STATUS_SIX= 6;
   int STATUS_FOURTEEN = 14;
   int STATUS_ONE = 1;
   int STATUS_THREE = 3;
   int STATUS_TEN = 10;
   int STATUS_FIVE= 5;
   int STATUS_FOUR = 4;
   int STATUS_SEVEN = 7;
   int STATUS_NINE = 9;
  
}
