package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the game's AI task list. On each update, in priority order, a task starts when a()
 * holds, runs e() while b() holds, then d().
 */
public class AITasks
{
    public final List<nc> tasks = new ArrayList<nc>();
    private final List<Integer> priorities = new ArrayList<Integer>();
    private final Set<nc> running = new HashSet<nc>();

    public void a(int priority, nc task)
    {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) <= priority) index++;
        priorities.add(index, priority);
        tasks.add(index, task);
    }

    public void update()
    {
        for (nc task : tasks)
        {
            if (!running.contains(task))
            {
                // Mutex bits are not checked here, so any task whose a() holds starts, while the
                // game lets only compatible tasks run together.
                if (!task.a()) continue;
                running.add(task);
                task.c();
            } else if (!task.b())
            {
                task.d();
                running.remove(task);
                continue;
            }
            task.e();
        }
    }
}
