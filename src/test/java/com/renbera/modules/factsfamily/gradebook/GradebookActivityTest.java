/*
 * Drives the gradebook screen under Robolectric, signed in for module 420. It reads the first
 * student's schools, clicks the second student in the carousel, then a course row, then a grade
 * row, and checks the text each screen shows. Every step reads whatever fragment sits in
 * content_holder at that moment, so each screen change is waited on before that fragment's binding
 * is cast. The last part rewrites the stored access token, opens the screen again and expects the
 * same schools as the first open.
 */
package com.renbera.modules.factsfamily.gradebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.databinding.FragmentCourseDetailBinding;
import com.renbera.general.databinding.FragmentGradeDetailBinding;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.modules.factsfamily.FactsAppTest;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthState;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GradebookActivityTest extends FactsAppTest {

    @Test
    public void showsEachStudentsCoursesACoursesGradesAndAGradesStandardsThenTheKeptOnesWhenRefused() throws Exception {
        // open returns only once the carousel holds two students, so the schools list read next is
        // already bound for the first student.
        GradebookActivity gradebook = open();
        HeaderFragment header = (HeaderFragment) gradebook.getSupportFragmentManager().findFragmentById(R.id.header_container);
        assertEquals("Gradebook", header.getDataBinding().featureTitle.getText().toString());
        // schools flattens the list into each school name followed by one entry per course; here
        // that is one school with its two courses.
        assertEquals("[North Elementary, Reading A  93.5%, Math B  85%]", schools(gradebook).toString());

        ((GradebookFragment) content(gradebook)).getDataBinding().studentsCarousel
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        // Carousel position 1 is the second student, and the schools list reloads after the click,
        // so the wait is on its size: four entries, for two schools with one course each.
        waitFor(() -> schools(gradebook).size() == 4);
        assertEquals("[South Middle School, Algebra I B+  88.2%, Renbera Arts Center, Band A+  97%]", schools(gradebook).toString());

        RecyclerView schoolsList = ((GradebookFragment) content(gradebook)).getDataBinding().schoolsList;
        ((ViewGroup) schoolsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_list)).getChildAt(0).performClick();
        // The content holder swaps fragments after the click, so the cast to CourseDetailFragment
        // on the next line waits for that swap.
        waitFor(() -> content(gradebook) instanceof CourseDetailFragment);
        FragmentCourseDetailBinding course = ((CourseDetailFragment) content(gradebook)).getDataBinding();
        assertEquals("Noah Lee South Middle School Algebra I Mrs. Chen 88.2% B+",
                text(course.studentName, course.schoolName, course.courseName, course.instructorName, course.gradePercent, course.gradeLetter));
        assertEquals(2, course.categoriesList.getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, course.floatingButton.getVisibility());

        // flat position 1: the first grade of the first category (expanded)
        course.categoriesList.performItemClick(null, 1, 0);
        waitFor(() -> content(gradebook) instanceof GradeDetailFragment);
        FragmentGradeDetailBinding grade = ((GradeDetailFragment) content(gradebook)).getDataBinding();
        // text joins the six fields with single spaces, so the expected string is name, average,
        // points, max, due date and curve, in that order.
        assertEquals("Linear equations quiz 88% 20 25 10/10/2024 1",
                text(grade.assigmentName, grade.gradeAverage, grade.pointsValue, grade.maxValue, grade.dueValue, grade.curveValue));
        assertEquals(View.VISIBLE, grade.curveLabel.getVisibility());
        assertEquals(View.GONE, grade.bonusLabel.getVisibility());
        assertEquals(View.GONE, grade.notesLabel.getVisibility());
        RecyclerView standards = grade.rvStandardGrades;
        // The adapter count is checked first, because getChildAt(0) on the next line needs that
        // single row to be attached.
        assertEquals(1, standards.getAdapter().getItemCount());
        assertEquals("Solves linear equations M", text(
                standards.getChildAt(0).findViewById(R.id.standard_name), standards.getChildAt(0).findViewById(R.id.standard_grade)));

        // The data host refuses a token it did not issue: the gradebook shows the answer kept before.
        AuthStateManager authStateManager = new AuthStateManager(app);
        // The auth state is edited through its JSON form: the access token of the last token
        // response is replaced, then the state is deserialized and stored again, so the next open
        // sends that token.
        JSONObject state = authStateManager.getCurrent().jsonSerialize();
        state.getJSONObject("mLastTokenResponse").put("access_token", "unknown");
        authStateManager.replace(AuthState.jsonDeserialize(state));
        // Opening again runs open's wait for two students before the schools are read.
        GradebookActivity again = open();
        assertEquals("[North Elementary, Reading A  93.5%, Math B  85%]", schools(again).toString());
    }

    /** The gradebook as the tile opens it, once it lists the students. */
    private GradebookActivity open() {
        // signInAndOpen builds the launch intent for module 420, and setup takes the activity
        // through create, start and resume.
        GradebookActivity gradebook = Robolectric.buildActivity(GradebookActivity.class, signInAndOpen("420")).setup().get();
        waitFor(() -> content(gradebook) instanceof GradebookFragment
                && ((GradebookFragment) content(gradebook)).getDataBinding().studentsCarousel.getChildCount() == 2);
        // The wait's condition is repeated as asserts, so a wait that ends without reaching it
        // fails here rather than at a later cast.
        assertTrue(content(gradebook) instanceof GradebookFragment);
        assertEquals(2, ((GradebookFragment) content(gradebook)).getDataBinding().studentsCarousel.getChildCount());
        return gradebook;
    }

    private static Fragment content(GradebookActivity gradebook) {
        // Callers cast the result, so the expected fragment must be awaited or checked first; a
        // different fragment in the holder throws ClassCastException at the cast.
        return gradebook.getSupportFragmentManager().findFragmentById(R.id.content_holder);
    }

    /** Each shown school's name, then a line per course: its name and grade. */
    private static List<String> schools(GradebookActivity gradebook) {
        List<String> shown = new ArrayList<>();
        RecyclerView list = ((GradebookFragment) content(gradebook)).getDataBinding().schoolsList;
        // Only the rows currently attached to the RecyclerView are read, and each school's nested
        // course_list is read as a plain ViewGroup, child by child.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(text(list.getChildAt(i).findViewById(R.id.school_name)));
            ViewGroup courses = list.getChildAt(i).findViewById(R.id.course_list);
            for (int j = 0; j < courses.getChildCount(); j++) {
                // Each course entry joins its text1 and text2 views with one space.
                shown.add(text(courses.getChildAt(j).findViewById(android.R.id.text1), courses.getChildAt(j).findViewById(android.R.id.text2)));
            }
        }
        return shown;
    }

    private static String text(View... views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            // Every view passed must be a TextView, or this cast throws ClassCastException.
            texts.add(((TextView) view).getText().toString());
        }
        return String.join(" ", texts);
    }
}
