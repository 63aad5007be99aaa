/*
 * Prints the fixed version string 2.2.6 to standard output.
 */
package air.com.CysaVex.BestButtFitness;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("2.2.6");
	}

}
