/** MenuCanvas declares a fileConn and does not use it. */
public class fileConn {
}
