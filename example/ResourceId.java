/*
 * Prints the int values of named static fields in one nested class of R, as eight-digit hex.
 */
import com.torrato.cbtrainingclub.R;

public class ResourceId {
    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?> type = Class.forName(R.class.getName() + "$" + args[0]);
        for (int i = 1; i < args.length; i++) {
            // A missing field name throws and ends the run, after earlier lines have printed.
            int id = type.getField(args[i]).getInt(null);
            System.out.printf("%s/%s = 0x%08x%n", args[0], args[i], id);
        }
    }
}
