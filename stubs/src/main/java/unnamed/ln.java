package unnamed;

/** Stand-in for the game's entity with an age: below 0 a child; it makes a child with a mate. */
public abstract class ln extends md
{
    public int age;

    public ln(yc world)
    {
        super(world);
    }

    public void a(int age)
    {
        this.age = age;
    }

    public abstract ln a(ln mate);
}
