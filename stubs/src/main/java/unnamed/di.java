package unnamed;

/** Stand-in for the game's custom payload packet: channel a, length b, data c. */
public class di
{
    public String a;
    public int b;
    public byte[] c;
    public boolean r;
}
