/*
 * Writes three annotated Book objects to a spreadsheet file, then reads the file back into Book
 * objects and prints each one. One ExcelProcessor handles both directions, set to produce .xlsx
 * workbooks. The Book annotations decide the header that is written and the header that is matched
 * on reading. The writing block must close the file before the reading block opens it.
 */
import com.gitee.obrotia.plugin.annotations.core.Bold;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.core.ExcelProcessor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 示例：写出三本书到 .xlsx，再读回并打印
 * Usage: java -cp target/classes:&lt;classpath&gt; example/Example.java [file.xlsx]
 */
public class Example {

    @SheetName("Books")
    public static class Book {
        @Bold
        @Column(value = "Title", order = 1)
        private String title;

        @Column(value = "Pages", order = 2)
        private Integer pages;

        @Column(value = "Price", order = 3)
        private Double price;

        /**
         * getList creates Book objects when the file is read back. ImportTest expects a class
         * without a no-argument constructor to be rejected.
         */
        public Book() {
        }

        Book(String title, Integer pages, Double price) {
            this.title = title;
            this.pages = pages;
            this.price = price;
        }

        @Override
        public String toString() {
            return "Book{title=" + title + ", pages=" + pages + ", price=" + price + "}";
        }
    }

    public static void main(String[] args) throws Exception {
        String path = args.length > 0 ? args[0] : "target/example.xlsx";
        List<Book> books = Arrays.asList(
                new Book("Dune", 412, 9.99),
                new Book("Emma", 474, 7.5),
                new Book("Ulysses", 730, 12.456));

        ExcelProcessor processor = new ExcelProcessor();
        // ExportTest shows that the default produces an HSSFWorkbook and false produces an
        // XSSFWorkbook, which fits the .xlsx default path.
        processor.setCompatibility(false);
        // Try-with-resources closes the workbook and the stream, so the file is complete on disk
        // before the block below reopens it.
        try (Workbook wb = processor.getWorkBook(books); OutputStream out = new FileOutputStream(path)) {
            wb.write(out);
        }

        // WorkbookFactory.create finds the format from the stream content, so reading does not
        // depend on which workbook type was written.
        try (InputStream in = new FileInputStream(path); Workbook wb = WorkbookFactory.create(in)) {
            for (Book book : processor.getList(wb, Book.class)) {
                System.out.println(book);
            }
        }
    }
}
