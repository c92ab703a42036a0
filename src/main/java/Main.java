/*
 * Reads the first two lines of a compatibility report for one library and version pair, each a
 * semicolon-separated list of key:value entries, and turns them into two one-line logs.
 * verdict.log gets 0 for an "incompatible" verdict and 1 for any other value, while affect.log
 * gets the affected values. Binary entries are written first, then source entries after a space. A
 * missing or too-short report writes -1 to both logs instead.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class Main {


    public static void main(String[] args) {

        try {
        	//args: first - name of the library, second - old version, third - new version
        	PrintWriter pwVerdict = new PrintWriter(new File("verdict.log"));
        	PrintWriter pwAffect = new PrintWriter(new File("affect.log"));  
        	// With no arguments, both logs hold just "-1".
        	if(args.length < 1){
        		pwVerdict.write("-1");
        		pwAffect.write("-1");
        		pwVerdict.flush();
        		pwAffect.flush();
        		return;
        	}
        	// The default folder is used unless both versions are given; for example, args z, 1.0
        	// and 1.1 give ./compat_reports/libz/1.0_to_1.1/compat_report.html.
        	String folderName = "2.3_to_2.4";
        	if(args.length > 2 && args[1] != null && args[2] != null)
        		folderName = args[1]+"_to_"+args[2];
        	 String filePath = "./compat_reports/lib"+args[0]+"/"+folderName+"/compat_report.html";
            Scanner sc = null;
            String[] binaryEntries, sourceEntries;
            
            try{
            	sc = new Scanner(new File (filePath));
            	binaryEntries = sc.nextLine().split(";");
            	sourceEntries = sc.nextLine().split(";");
            	 for(String entry: binaryEntries)
            	 {
            		 // Each entry is key:value; an entry without a value is read as an empty one.
            		 String[] cut = entry.split(":");
            		 String key = cut[0];
            		 String valString = cut.length > 1 ? cut[1] : "";
            		 // Keys match by substring, so any key containing "verdict" counts, and a
            		 // verdict with no value writes "1".
            		 if(key.contains("verdict"))
            			 if(valString.equals("incompatible"))
            				 pwVerdict.write("0");
            			 else pwVerdict.write("1");
            		 if(key.contains("affected"))
            			 pwAffect.write(valString);             		 
            	 }
            	 for(String entry: sourceEntries)
            	 {
            		 String[] cut = entry.split(":");
            		 String key = cut[0];
            		 String valString = cut.length > 1 ? cut[1] : "";
            		 if(key.contains("verdict"))
            			 if(valString.equals("incompatible"))
            				 pwVerdict.write(" 0");
            			 else pwVerdict.write(" 1");
            		 if(key.contains("affected"))
            			 pwAffect.write(" "+valString);             		 
            	 }
            }
            catch(FileNotFoundException | NoSuchElementException e)
            {
            	// A missing report, or one with fewer than two lines, leaves "-1" but skips none
            	// of the flushing below.
            	pwVerdict.write("-1");
            	pwAffect.write("-1");
            }
            // sc stays null when the report file could not be opened.
            if(sc != null)
            	sc.close();
            pwVerdict.flush();
            pwAffect.flush();
        } catch (FileNotFoundException e) {
        	// Reached only when a log file cannot be created, so no output is written.
        	System.out.println("Wrong Paths!");
        }

    }
}
